/*
 * Replaces {name} placeholders in a string with values looked up from the key and value pairs
 * passed as arguments. The pairs are first collected into a map, then every placeholder match is
 * resolved against that map.
 */
package com.bralafen.android.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.EmptyMap;
import unnamed.MapCapacity;
import unnamed.MapLookup;
import unnamed.MapUtil;
import unnamed.PatternHolder;

public abstract class FillKt {
    // Placeholders look like {name}.
    private static final PatternHolder PLACEHOLDER = new PatternHolder("\\{(\\w+)\\}");
    
    public static final String fill(final String $this$fill, final AnnotatedValue... values) {
        $this$fill.getClass();
        Map map;
        // The map's shape depends on how many pairs arrive: none gives the shared empty map, one
        // gives a singleton map, and more give a LinkedHashMap sized for that count.
        switch (values.length) {
            case 0: {
                map = EmptyMap.INSTANCE;
                break;
            }
            case 1: {
                final AnnotatedValue single = values[0];
                single.getClass();
                map = Collections.singletonMap(single.first, single.second);
                map.getClass();
                break;
            }
            default: {
                final LinkedHashMap entries = new LinkedHashMap<>(MapCapacity.mapCapacity(values.length));
                map = entries;
                MapUtil.putAll(entries, values);
                break;
            }
        }
        // Each match of PLACEHOLDER is replaced through a MapLookup built over the map from the
        // switch above.
        return PLACEHOLDER.replaceWith(new MapLookup(map, (byte) 0), $this$fill);
    }
}
