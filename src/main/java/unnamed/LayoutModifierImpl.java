/*
 * A layout modifier node that delegates all of its measurement to a replaceable measure block.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutModifierImpl extends Node implements LayoutModifierNode {
    /**
     * Must be set before measure is called, or measure throws NullPointerException. Because it is
     * public, it can be swapped between passes.
     */
    public CardSectionSource measureBlock;
    
    @Override
    public final MeasureResult measure(ViewFactory measureScope, Measurer measurable, long constraints) {
        // Wraps the packed constraints long in a Constraints object and casts the block's return
        // value to MeasureResult.
        return (MeasureResult) this.measureBlock.invoke(measureScope, measurable, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutModifierImpl(measureBlock=");
        sb.append(this.measureBlock);
        sb.append(')');
        return sb.toString();
    }
}
