package unnamed;

import java.util.List;
import java.util.Set;

/** Features asked for together with the use cases they are for. */
public final class FeatureGroupRequest {
    public final Set features;
    public final List useCases;

    public FeatureGroupRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
