package unnamed;

import java.util.Set;

public abstract class SupportedTypeSets {

    /**
     * Each set is built once when the class loads and holds a single type.
     */
    public static final Set primarySet = FeatureGroupFilter.setOf(SupportedType.PRIMARY);

    public static final Set secondarySet = FeatureGroupFilter.setOf(SupportedType.SECONDARY);
}
