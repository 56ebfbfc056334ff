package unnamed;

public abstract class DefaultHolder2 {
    /**
     * Shared default wrapper, created once when the class loads: material3's LocalContentColor
     * (dynamic, Color.Black by default), provided as it is so material3's text and icons read it.
     */
    public static final ResultWrapper defaultValue = new ResultWrapper(androidx.compose.material3.ContentColorKt.getLocalContentColor());

    /** The same local under the name the themed stage reads. */
    public static final ResultWrapper local = defaultValue;
}
