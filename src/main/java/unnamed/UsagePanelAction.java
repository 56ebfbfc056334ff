/*
 * Draw callback that captures every trend-chart parameter when it is constructed. Each invoke
 * passes the same values, plus the draw scope it receives, to DrawTrendChart. It keeps no state
 * between calls, so repeated draws use identical inputs.
 */
package unnamed;

import com.bralafen.android.OfficialUsagePanelKt;

import java.util.ArrayList;
import java.util.List;

public final class UsagePanelAction implements SingleArgFunction {
    /**
     * The four floats are the chart's offset and size, passed through as they are.
     */
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;
    public final ArrayList items;
    public final List labels;
    /**
     * Boxed, so it may be null, which DrawTrendChart receives as is.
     */
    public final Integer selectedIndex;
    /**
     * The start time, end time and duration are longs, and the ratio is a double; none of them is
     * checked or converted here.
     */
    public final long startTime;
    public final long endTime;
    public final double ratio;
    public final long duration;
    public final boolean expanded;
    public final ArrayList tags;
    public final List entries;
    public final List extras;

    /**
     * The lists are kept by reference, not copied, so later changes to them show in the next draw.
     */
    public UsagePanelAction(float f, float f2, float f3, float f4, ArrayList arrayList, List list, Integer num, long j, long j2, double d, long j3, boolean z, ArrayList arrayList2, List list2, List list3) {
        super();
        this.offsetX = f;
        this.offsetY = f2;
        this.width = f3;
        this.height = f4;
        this.items = arrayList;
        this.labels = list;
        this.selectedIndex = num;
        this.startTime = j;
        this.endTime = j2;
        this.ratio = d;
        this.duration = j3;
        this.expanded = z;
        this.tags = arrayList2;
        this.entries = list2;
        this.extras = list3;
    }

    @Override
    public final Object invoke(Object drawScope) {
        List extras = this.extras;
        // drawScope must be a DrawScope. Any other type throws ClassCastException before
        // anything is drawn.
        OfficialUsagePanelKt.DrawTrendChart(this.offsetX, this.offsetY, this.width, this.height, this.items, this.labels, this.selectedIndex, this.startTime, this.endTime, this.ratio, this.duration, this.expanded, this.tags, this.entries, extras, (androidx.compose.ui.graphics.drawscope.DrawScope) drawScope);
        // Returns Unit because the interface needs a result; drawing is the only effect.
        return Unit.INSTANCE;
    }
}
