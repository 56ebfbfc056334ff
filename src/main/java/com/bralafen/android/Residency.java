package com.bralafen.android;

import java.util.Map;
import java.util.Set;

import unnamed.Alignment;
import unnamed.Helpers;
import unnamed.MathUtils;
import unnamed.Objects2;

/**
 * Cache-residency policy.
 *
 * `full` holds the board ids kept at full history, `preview` the count kept
 * for every other board, `window` the default window and `windows` the
 * per-path overrides.
 */
public final class Residency {
    private final Set<String> full;
    private final int preview;
    private final short window;
    private final Map<String, Integer> windows;

    // Bit 8 of `mask` replaces `map` with an empty map; bit 2 selects a
    // preview of 30.
    public Residency(Set full, Map map, int mask) {
        // Only bits 8 and 2 of mask are read; any other bits have no effect.
        Map overrides = (mask & 8) != 0 ? Alignment.EMPTY : map;
        int previewCount = (mask & 2) != 0 ? 30 : 0;
        this.full = full;
        preview = previewCount;
        // The default window is always 300, whatever arguments are given.
        window = 300;
        windows = overrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Residency) {
                Residency other = (Residency) o;
                if (Objects2.equal(full, other.full) && preview == other.preview && window == other.window
                        && Objects2.equal(windows, other.windows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Set<String> getFull() {
        return full;
    }

    public final int getPreview() {
        return preview;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields as equals, so equal policies hash equal.
        int result = full.hashCode() * 31;
        int withPreview = Helpers.hashCombine(preview, result, 31);
        int withWindow = Helpers.hashCombine(window, withPreview, 31);
        return windows.hashCode() + withWindow;
    }

    /**
     * The override for `path`, else the default window, clamped between the
     * default window and the larger of it and 3000.
     */
    public final int limit(String path) {
        Integer override = windows.get(path);
        short window = this.window;
        // Overrides are clamped to 300..3000, since the window is fixed at 300. For example, no
        // override gives 300, 100 gives 300, and 5000 gives 3000.
        return MathUtils.clamp(override != null ? override.intValue() : (int) window, window, Math.max(window, 3000));
    }

    @Override
    public final String toString() {
        return "Residency(full=" + full + ", preview=" + preview + ", window=" + (int) window + ", windows=" + windows
                + ")";
    }
}
