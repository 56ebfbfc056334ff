/*
 * Picks the map a holder exposes from a kind byte: kind 1 gets a CompactMap built with 0 and
 * wrapped by Collections.synchronizedMap, and any other kind shares DispatcherDefaults.EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CacheHolder {
    public final Map cache;

    public CacheHolder(final byte kind) {
        switch (kind) {
            case 1:
                this.cache = Collections.synchronizedMap(new CompactMap(0));
                return;
            default:
                this.cache = DispatcherDefaults.EMPTY;
                return;
        }
    }
}
