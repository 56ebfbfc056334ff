/*
 * Holds one shared FlagValue, created from 0 when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
    public static final FlagValue defaultValue = ComposeUtils.create(0);
}
