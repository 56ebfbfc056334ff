/*
 * Callback that calls PullToRefresh again with its captured arguments and the Composer it is given
 * at call time. It lets the same call be repeated without rebuilding those arguments.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.design.TypeKt;

public final class PullToRefreshLambda implements ComposableFunction2 {
    public final SingleArgFunction $onRefresh;
    public final Modifier $modifier;
    public final float $threshold;
    public final ComposableLambda $color;
    public final int $$changed;
    public final byte $$default;

    public PullToRefreshLambda(SingleArgFunction singleArgFunction, Modifier modifier, float f, ComposableLambda composableLambda, int i, int i2) {
        this.$onRefresh = singleArgFunction;
        this.$modifier = modifier;
        this.$threshold = f;
        this.$color = composableLambda;
        this.$$changed = i;
        // Only the low 8 bits of the default mask survive the byte cast.
        this.$$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured changed flags before normalizing them through
        // updateChangedFlags.
        int iUpdateChangedFlags = BorderSpec.updateChangedFlags(this.$$changed | 1);
        TypeKt.PullToRefresh_942rkJo(this.$onRefresh, this.$modifier, this.$threshold, this.$color, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
