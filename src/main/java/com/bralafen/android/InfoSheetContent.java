/*
 * Wraps a list of InfoPoint values and hands back the same list reference it was given.
 */
package com.bralafen.android;

import java.util.List;

public final class InfoSheetContent {
    private final List<InfoPoint> points;

    public InfoSheetContent(List<InfoPoint> points) {
        this.points = points;
    }

    public final List<InfoPoint> getPoints() {
        return this.points;
    }
}
