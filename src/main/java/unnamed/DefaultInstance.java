/*
 * Shared single instance of InstanceBase that adds no state or behavior.
 */
package unnamed;

public final class DefaultInstance extends InstanceBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
