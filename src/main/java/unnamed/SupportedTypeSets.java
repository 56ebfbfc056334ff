package unnamed;

import androidx.compose.foundation.content.MediaType;

import java.util.Set;

public abstract class SupportedTypeSets {

    /**
     * Each set is built once when the class loads and holds a single media type: text, or every type
     * when the field receives content.
     */
    public static final Set primarySet = FeatureGroupFilter.setOf(MediaType.Companion.getText());

    public static final Set secondarySet = FeatureGroupFilter.setOf(MediaType.Companion.getAll());
}
