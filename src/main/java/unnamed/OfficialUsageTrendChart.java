/*
 * Composable body that draws a usage trend chart inside a TrendChartScope. It derives the chart
 * width and per-point column width from the scope's width, attaches a ValueSection built from the
 * description as the chart's semantics, and builds a UsagePanelAction from the stored series,
 * colors, scale and selection for DataSource.draw. It then lays text over the plot: a percent
 * label at the height of each axis value and a date label under each column listed in tickIndices.
 * The plot is 112 high and starts 44 from the left edge; both label loops use these same numbers.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.core.OfficialPeriodTrendPoint;
import com.bralafen.android.core.OfficialUsageStatsKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfficialUsageTrendChart implements ComposableFunction3 {
    public final List points;
    public final String description;
    public final double maxValue;
    public final ArrayList axisValues;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final boolean highlight;
    public final ArrayList firstSeries;
    public final List secondSeries;
    public final List thirdSeries;
    public final Integer selectedIndex;
    public final List tickIndices;

    public OfficialUsageTrendChart(List points, String description, double maxValue, ArrayList axisValues, long firstColor, long secondColor, long thirdColor, boolean highlight, ArrayList firstSeries, List secondSeries, List thirdSeries, Integer selectedIndex, List tickIndices) {
        this.points = points;
        this.description = description;
        this.maxValue = maxValue;
        this.axisValues = axisValues;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.highlight = highlight;
        this.firstSeries = firstSeries;
        this.secondSeries = secondSeries;
        this.thirdSeries = thirdSeries;
        this.selectedIndex = selectedIndex;
        this.tickIndices = tickIndices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TrendChartScope trendChartScope = (TrendChartScope) obj;
        qm1 composer = (qm1) obj2;
        int intValue = ((Integer) obj3).intValue();
        trendChartScope.getClass();
        // When neither bit of 6 is set, bit 4 or bit 2 is added according to composer.h on the
        // scope, so the check below sees one of them.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(trendChartScope) ? 4 : 2;
        }
        // Layout runs only when U returns true; its second argument is whether the masked bits 19
        // differ from 18, so flags of 18 pass false.
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            // 44 is the left strip where the 38-wide percent labels sit (day labels start at x =
            // 44), and 8 more comes off; maxWidth 352 leaves 300.
            float chartWidth = trendChartScope.maxWidth() - 44.0f - 8.0f;
            List list = this.points;
            // max(1, size) keeps an empty point list from dividing by zero; 300 wide with 12
            // points gives columns of 25.
            float columnWidth = chartWidth / Math.max(1, list.size());
            // label size is 56% of a column, kept between 10 and 20
            DpValue labelSizeValue = new DpValue(20.0f);
            DpValue lowerBound = new DpValue(10.0f);
            // A column of 25 gives 14; a column of 10 gives 5.6, raised to 10; a column of 50
            // gives 28, cut to 20.
            DpValue scaled = new DpValue(0.56f * columnWidth);
            if (lowerBound.compareTo(scaled) < 0) {
                lowerBound = scaled;
            }
            if (labelSizeValue.compareTo(lowerBound) > 0) {
                labelSizeValue = lowerBound;
            }
            androidx.compose.ui.Modifier modifierBase = vn2.U;
            Modifier chartModifier = by3.d(148.0f, by3.b(1.0f, modifierBase));
            String str = this.description;
            boolean descriptionChanged = composer.h(str);
            Object semantics = composer.R();
            Object color3 = pi0.a;
            // A new ValueSection for the description is built when h reports the string changed or
            // R yields pi0.a, and n0 receives it before it becomes the modifier's semantics
            // function.
            if (descriptionChanged || semantics == color3) {
                semantics = new ValueSection(str, (byte) 12);
                composer.n0(semantics);
            }
            Modifier semanticsModifier = ButtonHelper.withSemantics(chartModifier, false, (SingleArgFunction) semantics);
            // Every non-constant value the draw action captures is checked, and the
            // non-short-circuit | makes each check run on every pass, so one difference is enough
            // to rebuild.
            boolean changed = composer.e(chartWidth) | composer.e(columnWidth);
            float labelSize = labelSizeValue.value;
            changed |= composer.e(labelSize);
            double maxValue = this.maxValue;
            changed |= composer.d(maxValue);
            ArrayList arrayList = this.axisValues;
            changed |= composer.j(arrayList);
            long firstColor = this.firstColor;
            changed |= composer.g(firstColor);
            long secondColor = this.secondColor;
            changed |= composer.g(secondColor);
            changed |= composer.j(list);
            long thirdColor = this.thirdColor;
            changed |= composer.g(thirdColor);
            boolean highlight = this.highlight;
            changed |= composer.i(highlight);
            ArrayList arrayList2 = this.firstSeries;
            changed |= composer.j(arrayList2);
            List list2 = this.secondSeries;
            changed |= composer.j(list2);
            List list3 = this.thirdSeries;
            changed |= composer.j(list3);
            Integer selected = this.selectedIndex;
            changed |= composer.h(selected);
            Object drawAction = composer.R();
            if (changed || drawAction == color3) {
                // 112 is the plot height, the same figure the percent labels below use for their
                // vertical position.
                drawAction = new UsagePanelAction(chartWidth, 112.0f, columnWidth, labelSize, arrayList, list, selected, firstColor, secondColor, maxValue, thirdColor, highlight, arrayList2, list2, list3);
                composer.n0(drawAction);
            }
            DataSource.draw(semanticsModifier, (SingleArgFunction) drawAction, composer, 0);
            composer.d0(-1837354117);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                double doubleValue = ((Number) it.next()).doubleValue();
                String formatOfficialUsedPercent = OfficialUsageStatsKt.formatOfficialUsedPercent(doubleValue);
                // Each axis value sits at its share of maxValue: y = (1 − v/max)·112 + 8 − 7, so
                // max 100 and v 50 give 57, and v = max gives 1; a maxValue of 0 makes the ratio
                // infinite or NaN under double division.
                Modifier labelModifier = by3.o(38.0f, PaddingHelper.offset(modifierBase, 0.0f, (1.0f - ((float) (doubleValue / maxValue))) * 112.0f + 8.0f - 7.0f));
                int stability = Type.stability;
                TextStyle caption2 = Type.getCaption2();
                ne4.b(formatOfficialUsedPercent, labelModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(6), 0L, 0, false, 0, 0, null, caption2, composer, 0, 0, 130040);
            }
            composer.r(false);
            // Each entry is a position in points, so it must be below points.size() or get throws.
            Iterator it2 = this.tickIndices.iterator();
            while (it2.hasNext()) {
                int pointIndex = ((Number) it2.next()).intValue();
                String formatOfficialDayTick = OfficialUsageStatsKt.formatOfficialDayTick(((OfficialPeriodTrendPoint) list.get(pointIndex)).getDate());
                // x = index·columnWidth + 44 and y = 132, one column wide; index 3 with columns of
                // 25 starts at 119.
                Modifier tickModifier = by3.o(columnWidth, PaddingHelper.offset(modifierBase, pointIndex * columnWidth + 44.0f, 132.0f));
                int stability = Type.stability;
                TextStyle caption2 = Type.getCaption2();
                ne4.b(formatOfficialDayTick, tickModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 1, 0, null, caption2, composer, 0, 24576, 113656);
            }
        } else {
            // When U returns false nothing is laid out and X is called instead.
            composer.X();
        }
        return zl4.a;
    }
}
