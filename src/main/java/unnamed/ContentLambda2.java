/*
 * Captures the arguments of one flow-row call so the composer can re-run it. invoke casts the
 * first argument to the composer and unboxes the second only to force it non-null. It then calls
 * CameraLog.flowRow with the stored modifier, arrangements, alignment, two ints and content
 * lambda.
 */
package unnamed;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements ComposableFunction2 {
    public final HorizontalArrangement arg$0;
    public final Vertical arg$1;
    public final ComposableLambda arg$2;
    public final int arg$3;
    public final int arg$4;
    public final Modifier arg$5;
    public final VerticalArrangement arg$6;
    public final int changed;

    public ContentLambda2(Modifier arg$5, HorizontalArrangement arg$0, VerticalArrangement arg$6, Vertical arg$1, int arg$3, int arg$4, ComposableLambda arg$2, int changed) {
        this.arg$5 = arg$5;
        this.arg$0 = arg$0;
        this.arg$6 = arg$6;
        this.arg$1 = arg$1;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
        this.arg$2 = arg$2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before they go through updateChangedFlags for
        // the repeated call.
        CameraLog.flowRow(this.arg$5, this.arg$0, this.arg$6, this.arg$1, this.arg$3, this.arg$4, this.arg$2, composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.instance;
    }
}
