/*
 * Adds mutable per-child fields to BaseLayoutParams: row and column plus flags named dirty,
 * firstInLine, fullSpan and measured. Each constructor only forwards to the matching superclass
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends BaseLayoutParams {
    public boolean dirty;
    public int row;
    public int column;
    public boolean firstInLine;
    public boolean fullSpan;
    public boolean measured;

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }
}
