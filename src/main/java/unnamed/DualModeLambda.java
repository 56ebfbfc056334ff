/*
 * One function object with two behaviours, chosen by the constructor that built it. The layout
 * constructor has invoke place a measurer through NodeDrawer, using the layout direction and the
 * box policy's alignment. The semantics constructor has invoke set a tag, a label, a progress
 * range and a model action on a semantics receiver. The four Object fields and two ints mean
 * different things in each mode, so invoke casts them according to mode.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.ModelOption;

public final class DualModeLambda implements SingleArgFunction {
    /**
     * Set to 0 by the layout constructor and 1 by the semantics one; any value other than 0 takes
     * the semantics branch.
     */
    public final byte mode;
    public final Object subject, argument, context, owner;
    public final int value, bound;
    public DualModeLambda(BoundsLayout boundsLayout, Measurer measurer, ViewFactory viewFactory, int dotsCount, int depth, BoxMeasurePolicy boxMeasurePolicy) {
        this.mode = 0;
        this.subject = boundsLayout;
        this.argument = measurer;
        this.context = viewFactory;
        this.value = dotsCount;
        this.bound = depth;
        this.owner = boxMeasurePolicy;
    }
    public DualModeLambda(ModelOption modelOption, String description, int width, int height, String contentDescription, MutableState state) {
        this.mode = 1;
        this.subject = modelOption;
        this.argument = description;
        this.value = width;
        this.bound = height;
        this.context = contentDescription;
        this.owner = state;
    }
    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                PlacementReceiver placementScope = (PlacementReceiver) o;
                NodeDrawer.draw(placementScope,
                        (BoundsLayout) subject,
                        (Measurer) argument,
                        ((ViewFactory) context).getLayoutDirection(),
                        value,
                        bound,
                        ((BoxMeasurePolicy) owner).alignment
                );

                return Unit.INSTANCE;
            }
            default: {
                SemanticsReceiver $this$semantics = (SemanticsReceiver) o;
                // An empty description falls back to the content description, e.g. "" with
                // "Loading" gives the label "Loading".
                String label = ((String) argument).isEmpty() ? (String) context : (String) argument;
                SemanticsProps.setTag($this$semantics, ((ModelOption) subject).getName());
                SemanticsProps.setValue($this$semantics, label);

                Object indeterminate = RangeInfo.INDETERMINATE;
                // Width is clamped to at least 0 and the last value is height minus one, clamped
                // to at least 0, e.g. width -3 and height 5 give 0 and 4, and height 0 gives 0.
                RangeInfo range = new RangeInfo(
                        (float) ((value < 0) ? 0 : value),
                        new StepRange(bound),
                        (bound - 1 < 0) ? 0 : bound - 1
                );

                PropertyRef rangeProperty = SemanticsProps.properties[1];
                $this$semantics.set(SemanticsKeys.PROGRESS_RANGE, range);

                ModelSetup setup = new ModelSetup((byte) 0, bound, (ModelOption) subject, (MutableState) owner);
                $this$semantics.set(ModelKeys.MODEL, new ActionPayload(null, setup));

                return Unit.INSTANCE;
            }
        }
    }
}
