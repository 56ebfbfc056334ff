/*
 * Compares two overlay entries by boxed priority, so lower priorities sort first and equal
 * priorities compare as 0.
 */
package com.bralafen.android.design;

import java.util.Comparator;

public final class OverlayKt$OverlayRoot$lambda$1$0$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Integer.valueOf(((OverlayHost.Entry) t).getPriority()).compareTo(((OverlayHost.Entry) t2).getPriority());
    }
}
