/*
 * Builds, at class load, a table indexed by MemoryInfo ordinal in which ordinal 0 holds 1 and
 * every other ordinal holds 0.
 */
package com.bralafen.android;

public abstract class ComposableSingletons$MemoryCardKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps MemoryInfo ordinals to their branch numbers.
    static {
        int[] mapping = new int[MemoryInfo.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
