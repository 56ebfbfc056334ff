/*
 * Wraps a LocalMapResult and returns it from getConfig, and declares a static List-typed option
 * key for stream-sharing capture types.
 */
package unnamed;

import java.util.List;

public final class StreamSharingOptions implements ConfigOptions, DefaultKeys, TargetOptions {
    public static final Key captureTypesOption = new Key("camerax.core.streamSharing.captureTypes", List.class, null);
    public final LocalMapResult config;

    public StreamSharingOptions(LocalMapResult localMapResult) {
        this.config = localMapResult;
    }

    @Override
    public final ProvidedValueSource getConfig() {
        return this.config;
    }
}
