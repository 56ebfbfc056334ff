/*
 * Exposes three Arrangement constants as static fields: b is top for columns, a is start for rows,
 * and c is center, which works for either.
 */
package unnamed;



/** Compose's Column arrangement (Arrangement.Top, the default) under this holder's names. */
public final class fj {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical b = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private fj() {
    }
    /**
     * Start lays row children out from the layout's start edge, so it follows the layout
     * direction.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
}
