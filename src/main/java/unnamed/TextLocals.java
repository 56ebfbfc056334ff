package unnamed;

/** material3's LocalTextStyle under this holder's name (see BasicText). */
public final class TextLocals {
    public static final ResultWrapper style = BasicText.TextStyleLocal;
}
