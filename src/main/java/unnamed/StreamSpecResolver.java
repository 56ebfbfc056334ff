package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Resolves the camera streams' specs for the use cases from the camera feature settings, the
 * attached surfaces and the use cases' supported sizes (CameraX's surface-combination check).
 */
public interface StreamSpecResolver {
    Object resolve(FeatureSettings featureSettings, ArrayList attachedSurfaces, LinkedHashMap supportedSizes, List useCaseConfigs, ArrayList newUseCases);
}
