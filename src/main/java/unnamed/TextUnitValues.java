package unnamed;

/** A packed TextUnit's number (its low 32 bits are the float's bits). */
public final class TextUnitValues {
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private TextUnitValues() {
    }
}
