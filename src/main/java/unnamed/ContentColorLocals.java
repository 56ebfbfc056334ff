package unnamed;

/** material3's LocalContentColor under this holder's name. */
public final class ContentColorLocals {
    public static final ColorLocal contentColor = new ColorLocal(androidx.compose.material3.ContentColorKt.getLocalContentColor());

    private ContentColorLocals() {
    }
}
