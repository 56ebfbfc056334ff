/*
 * Holds one mutable, untyped HashMap that callers read and fill directly.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRegistry {

    public final HashMap entries = new HashMap();
}
