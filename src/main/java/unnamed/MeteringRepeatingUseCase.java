/*
 * Use-case config that identifies itself as metering repeating. The constructor fills one options
 * map with input format, name and target type, and getConfig returns that same map on every call.
 */
package unnamed;

public final class MeteringRepeatingUseCase implements UseCaseConfig, ConfigProvider {
    public final MutableLocalMap config;

    public MeteringRepeatingUseCase() {
        MutableLocalMap options = MutableLocalMap.create();
        options.put(UseCaseConfig.OPTION_INPUT_FORMAT, OptionPriority.DEFAULT);
        options.put(OptionKeys.OPTION_NAME, "MeteringRepeating");
        options.put(UseCaseConfig.OPTION_TARGET_TYPE, ResourceKey.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final ProvidedValueSource getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        // Fixed format value, independent of the stored options.
        return 34;
    }

    @Override
    public final ResourceKey getUseCaseType() {
        return ResourceKey.METERING_REPEATING;
    }
}
