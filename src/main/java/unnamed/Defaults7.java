/*
 * Exposes Constants.DEFAULT under the name DEFAULT_RANGE, set once when the class loads.
 */
package unnamed;

public abstract class Defaults7 {
    public static final Constants DEFAULT_RANGE;

    static {
        DEFAULT_RANGE = Constants.DEFAULT;
    }
}
