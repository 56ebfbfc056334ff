/*
 * Two shared constants: ComposeUtils.flag(0) and ProviderRef.OPTIONAL.
 */
package unnamed;

public abstract class Defaults3 {
    public static final FlagValue ZERO_VALUE = ComposeUtils.flag(0);
    public static final ProviderRef DEFAULT_LEVEL = ProviderRef.OPTIONAL;
}
