package unnamed;

/**
 * Compose's TextUnit arithmetic on the packed value, as the Java calls it: the unit type in bits 32 to 39
 * (1 sp, 2 em, 0 unspecified), the value's float bits below.
 */
public final class TextUnits {
    /** Arithmetic needs a unit: an unspecified size fails, as Compose's checkArithmetic does. */
    public static void checkArithmetic(long packed) {
        if ((packed & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    private TextUnits() {
    }
}
