package com.bralafen.android.design;

import java.util.List;

import unnamed.Alignment;
import unnamed.MeasuredChild;
import unnamed.Constraints;
import unnamed.Constraints2;
import androidx.compose.ui.layout.MeasureResult;
import unnamed.MeasureBridgeChild;
import unnamed.ValueRowPlacer;
import unnamed.MeasureBridge;
import unnamed.MeasureBridgeScope;

/**
 * Lays out a title and a value in one row: the value gets up to 60% of the
 * width, the title the rest less a 12dp gap; the row is as tall as the
 * taller of the two.
 */
final class ControlsKt$ValueRow$2$1 extends MeasureBridge {

    public static final ControlsKt$ValueRow$2$1 INSTANCE = new ControlsKt$ValueRow$2$1();

    public ControlsKt$ValueRow$2$1() {
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureBridgeScope Layout, List<MeasureBridgeChild> measurables, long j) {
        // Index 0 is the title and index 1 is the value; both measurables must be present.
        MeasureBridgeChild m = measurables.get(0);
        MeasureBridgeChild m2 = measurables.get(1);
        final int h = Constraints.maxWidth(j);
        // The value is measured first because the title's width depends on it. The cap is 60% of
        // the row width, e.g. 600 of 1000 px.
        MeasuredChild d2 = m2.measure(Constraints2.copyDefault(0, (int) (h * 0.6f), 0, 0, 13));
        // For example, 1000 px wide with a 400 px value and 24 px of gap leaves 576 px for the
        // title. If the value plus the gap is wider than the row, the title gets 0 instead of a
        // negative width.
        int width = (h - d2.width) - Layout.roundToPx(12.0f);
        if (width < 0) {
            width = 0;
        }
        MeasuredChild d3 = m.measure(Constraints2.copyDefault(0, width, 0, 0, 13));
        final int max = Math.max(d3.height, d2.height);
        final ValueRowPlacer placer = new ValueRowPlacer(d3, max, d2, h);
        return Layout.createView(h, max, Alignment.NONE, placer);
    }
}
