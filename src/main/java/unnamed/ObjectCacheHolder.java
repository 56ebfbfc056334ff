/*
 * Holds a process-wide HashMap cache next to a shared lock object.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObjectCacheHolder {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();
}
