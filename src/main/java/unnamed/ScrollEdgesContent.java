/*
 * Stores the arguments for GlassKt.ScrollEdges_T042LqI and replays that call when invoked with a
 * composer, adding recomputed changed flags and the stored state flags.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.design.GlassKt;

import java.util.Set;

public final class ScrollEdgesContent implements ComposableFunction2 {
    public final Set edges;
    public final Modifier colors;
    public final long edgeSize;
    public final short changedFlags;
    public final ComposableLambda scrollState;
    public final byte stateFlags;
    /**
     * Despite its name this field holds the ScrollableState, while colors holds the Modifier and
     * scrollState holds the content lambda. invoke passes them in that order.
     */
    public final androidx.compose.foundation.gestures.ScrollableState modifier;

    public ScrollEdgesContent(androidx.compose.foundation.gestures.ScrollableState modifierHolder, Modifier modifier, long j, Set set, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifierHolder;
        this.colors = modifier;
        this.edgeSize = j;
        this.edges = set;
        this.scrollState = composableLambda;
        this.changedFlags = (short) i;
        // Both flag values are narrowed at construction: changedFlags to 16 bits and stateFlags to
        // 8 bits, so 0x1FF becomes -1 as a byte.
        this.stateFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = BorderSpec.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.foundation.gestures.ScrollableState modifierHolder = this.modifier;
        Modifier modifier = this.colors;
        long j = this.edgeSize;
        Set set = this.edges;
        ComposableLambda composableLambda = this.scrollState;
        GlassKt.ScrollEdges_T042LqI(modifierHolder, modifier, j, set, composableLambda, composer, changed, this.stateFlags);
        return Unit.INSTANCE;
    }
}
