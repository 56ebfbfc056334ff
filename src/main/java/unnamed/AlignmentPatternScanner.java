/*
 * Confirms candidate centers of a three-run pattern (unset, set, unset) found while scanning a row
 * of a BitGrid. handlePossibleCenter derives the center column from the run lengths, then scans up
 * and down that column to find the same pattern vertically. If a stored candidate lies close
 * enough, it returns a mark averaged with that candidate; otherwise it appends a new candidate to
 * possibleCenters and returns null. crossCheckStateCount is one shared buffer that each call
 * resets, so calls must not run at the same time on one instance.
 */
package unnamed;

import java.util.ArrayList;

public final class AlignmentPatternScanner {
    public final BitGrid image;
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final int[] crossCheckStateCount;

    public AlignmentPatternScanner(BitGrid image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCheckStateCount = new int[3];
    }

    /**
     * Each of the three runs must differ from moduleSize by strictly less than half of it. For
     * moduleSize 4, runs of 3, 4 and 5 pass, while runs of 2 or 6 fail because the difference 2 is
     * not below 2.
     */
    public final boolean isNearModuleSize(int[] stateCount) {
        float moduleSize = this.moduleSize;
        float f = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (java.lang.Math.abs(moduleSize - stateCount[i]) >= f) {
                return false;
            }
        }
        return true;
    }

    /**
     * col is the column just past the last run, so the center is col minus the last run minus half
     * the middle run. For col 20 and runs 3, 4, 3, that gives f2 = 20 - 3 - 2 = 15.
     */
    public final AlignmentMark handlePossibleCenter(int row, int col, int[] stateCount) {
        int i = 0;
        int i2 = stateCount[0];
        int i3 = stateCount[1];
        int i4 = stateCount[2];
        int i5 = i2 + i3 + i4;
        float f = col;
        float f2 = f - i4;
        f2 -= i3 / 2.0f;
        int i6 = (int) f2;
        BitGrid bitGrid = this.image;
        int i7 = bitGrid.height;
        // No vertical run may grow beyond twice the horizontal middle run; passing this bound ends
        // the scan and leaves the center as NaN.
        int i8 = i3 * 2;
        int[] iArr = this.crossCheckStateCount;
        iArr[0] = 0;
        iArr[1] = 0;
        iArr[2] = 0;
        // Cross-check vertically: scan up from the row, then down.
        int i9 = row;
        // Counts set cells from the starting row upward, including that row itself.
        while (i9 >= 0 && bitGrid.get(i6, i9)) {
            int i10 = iArr[1];
            if (i10 > i8) {
                break;
            }
            iArr[1] = i10 + 1;
            i9--;
        }
        float f3 = Float.NaN;
        // Reaching the top edge while still inside the set run, or exceeding the bound, rejects
        // the candidate.
        if (i9 >= 0 && iArr[1] <= i8) {
            while (i9 >= 0 && !bitGrid.get(i6, i9)) {
                int i11 = iArr[0];
                if (i11 > i8) {
                    break;
                }
                iArr[0] = i11 + 1;
                i9--;
            }
            if (iArr[0] <= i8) {
                int i12 = row + 1;
                while (i12 < i7 && bitGrid.get(i6, i12)) {
                    int i13 = iArr[1];
                    if (i13 > i8) {
                        break;
                    }
                    iArr[1] = i13 + 1;
                    i12++;
                }
                // Reaching the bottom edge before the set run ends rejects the candidate, just as
                // the top edge does.
                if (i12 != i7 && iArr[1] <= i8) {
                    while (i12 < i7 && !bitGrid.get(i6, i12)) {
                        int i14 = iArr[2];
                        if (i14 > i8) {
                            break;
                        }
                        iArr[2] = i14 + 1;
                        i12++;
                    }
                    int i15 = iArr[2];
                    // The vertical total must be within 40% of the horizontal total: for a
                    // horizontal total of 10, the vertical total must be 7 to 13, because |v - 10|
                    // * 5 < 20. The vertical center is the end of the middle run minus half its
                    // length.
                    if (i15 <= i8 && java.lang.Math.abs((iArr[0] + iArr[1] + i15) - i5) * 5 < i5 * 2 && isNearModuleSize(iArr)) {
                        f3 = (i12 - iArr[2]) - (iArr[1] / 2.0f);
                    }
                }
            }
        }
        if (!Float.isNaN(f3)) {
            // The module size estimate is the mean of the three horizontal runs.
            float f4 = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            ArrayList arrayList = this.possibleCenters;
            int size = arrayList.size();
            while (true) {
                if (i >= size) {
                    arrayList.add(new AlignmentMark(f2, f3, f4));
                    break;
                }
                Object obj = arrayList.get(i);
                i++;
                AlignmentMark mark = (AlignmentMark) obj;
                float f5 = mark.estimatedModuleSize;
                float f6 = mark.x;
                float f7 = mark.y;
                // A stored mark matches when it lies within one module estimate on both axes, and
                // its size differs by at most 1 or by at most its own size. A match returns the
                // average and leaves the list unchanged.
                if (java.lang.Math.abs(f3 - f7) <= f4 && java.lang.Math.abs(f2 - f6) <= f4) {
                    float abs = java.lang.Math.abs(f4 - f5);
                    if (abs <= 1.0f || abs <= f5) {
                        return new AlignmentMark((f6 + f2) / 2.0f, (f7 + f3) / 2.0f, (mark.estimatedModuleSize + f4) / 2.0f);
                    }
                }
            }
        }
        return null;
    }
}
