/*
 * Declares a no-argument boolean check and exposes one shared DefaultFlag instance as DEFAULT.
 */
package unnamed;

public interface BooleanCheck {
    public static final DefaultFlag DEFAULT = new DefaultFlag();

    boolean check();
}
