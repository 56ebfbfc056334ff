/*
 * Exposes a zero DEFAULT constant and builds an IntIntMap from the argument 0 at class load.
 */
package unnamed;

public abstract class Defaults6 {
    static {
        DEFAULT = 0;
        new IntIntMap(0);
    }

    public static final int DEFAULT;

}
