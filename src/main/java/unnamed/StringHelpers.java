package unnamed;

/** R8's outlined string building: a value between a prefix and a suffix. */
public final class StringHelpers {
    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
