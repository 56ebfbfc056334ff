/*
 * Finds and confirms QR finder-pattern centres in a binarized BitGrid. A row scanner passes
 * handlePossibleCenter the five run lengths (dark, light, dark, light, dark) that end at a column.
 * The candidate is then measured again along its column, then along its row at the refined height,
 * then along the main diagonal. A candidate that passes all three checks is merged into
 * possibleCenters or added to it, and haveMultiplyConfirmedCenters tells the caller when enough
 * centres have been seen twice. All cross-checks share one five-int scratch array, so one scanner
 * serves one scan at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * zxing's FinderPatternFinder: the row scan itself stands in ComponentHolder.decode; this class
 * keeps the candidate centres, confirms a candidate by cross-checking it vertically, horizontally
 * and diagonally, and says when three centres are confirmed with agreeing module sizes.
 */
public final class PatternScanner {
    /** Orders finder patterns by estimated module size, smallest first. */
    public static final Comparator CENTER_ORDER = (a, b) -> Float.compare(((FinderMark) a).moduleSize, ((FinderMark) b).moduleSize);

    /**
     * Binarized image; get takes the column first, then the row.
     */
    public final BitGrid image;
    /**
     * Holds FinderMark entries, each with an averaged x, y and module size plus the number of
     * detections merged into it.
     */
    public final ArrayList possibleCenters = new ArrayList();
    public boolean hasSkipped;
    /**
     * Scratch for every cross-check, zeroed by getCrossCheckStateCount; each check overwrites the
     * previous one's counts.
     */
    public final int[] crossCheckStateCount = new int[5];
    public final byte kind;

    public PatternScanner(BitGrid image, byte kind) {
        this.image = image;
        this.kind = kind;
    }

    /** Whether five runs look like 1:1:3:1:1, each within half a module. */
    public static boolean foundPatternCross(int[] stateCount) {
        int totalModuleSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            // A missing run means there is no ring structure at this spot.
            if (count == 0) {
                return false;
            }
            totalModuleSize += count;
        }
        // Fewer than 7 pixels cannot hold seven modules of at least one pixel each.
        if (totalModuleSize < 7) {
            return false;
        }
        // Example: runs 2,2,6,2,2 give a total of 14, a module of 2 and a variance of 1; every
        // outer run differs by 0 < 1 and the centre by 0 < 3, so they pass. Runs 1,3,6,2,2 fail
        // because |2-1| = 1 is not below 1.
        float moduleSize = totalModuleSize / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        return Math.abs(moduleSize - stateCount[0]) < maxVariance
                && Math.abs(moduleSize - stateCount[1]) < maxVariance
                && Math.abs(3.0f * moduleSize - stateCount[2]) < 3 * maxVariance
                && Math.abs(moduleSize - stateCount[3]) < maxVariance
                && Math.abs(moduleSize - stateCount[4]) < maxVariance;
    }

    private static boolean foundPatternDiagonal(int[] stateCount) {
        int totalModuleSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            totalModuleSize += count;
        }
        if (totalModuleSize < 7) {
            return false;
        }
        float moduleSize = totalModuleSize / 7.0f;
        // Looser than foundPatternCross: each run may be off by about three quarters of a module
        // instead of half, e.g. a module of 2 allows about 1.5.
        float maxVariance = moduleSize / 1.333f;
        return Math.abs(moduleSize - stateCount[0]) < maxVariance
                && Math.abs(moduleSize - stateCount[1]) < maxVariance
                && Math.abs(3.0f * moduleSize - stateCount[2]) < 3 * maxVariance
                && Math.abs(moduleSize - stateCount[3]) < maxVariance
                && Math.abs(moduleSize - stateCount[4]) < maxVariance;
    }

    /**
     * Leaves out the square root, so compare the result only with other squared distances.
     */
    public static double squaredDistance(FinderMark a, FinderMark b) {
        double x = a.x - b.x;
        double y = a.y - b.y;
        return x * x + y * y;
    }

    /**
     * end is the index just past the last dark run; stepping back over runs 4 and 3 lands just
     * past the centre run, and half of that run back is its middle. Example: runs 1,1,3,1,1 ending
     * at 10 give 10-1-1 = 8, then 8-1.5 = 6.5.
     */
    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[4] - stateCount[3]) - stateCount[2] / 2.0f;
    }

    private int[] getCrossCheckStateCount() {
        Arrays.fill(this.crossCheckStateCount, 0);
        return this.crossCheckStateCount;
    }

    /**
     * Counts the five runs along the up-left to down-right diagonal through the centre, then
     * applies the diagonal ratio test; no run is capped, and the total is not compared with the
     * row scan's total.
     */
    private boolean crossCheckDiagonal(int centerI, int centerJ) {
        int[] stateCount = getCrossCheckStateCount();
        BitGrid image = this.image;
        int i = 0;
        // Walks up-left starting at the centre pixel itself; both coordinates must stay at or
        // above 0.
        while (centerI >= i && centerJ >= i && image.get(centerJ - i, centerI - i)) {
            stateCount[2]++;
            i++;
        }
        // A light centre pixel fails at once.
        if (stateCount[2] == 0) {
            return false;
        }
        while (centerI >= i && centerJ >= i && !image.get(centerJ - i, centerI - i)) {
            stateCount[1]++;
            i++;
        }
        if (stateCount[1] == 0) {
            return false;
        }
        while (centerI >= i && centerJ >= i && image.get(centerJ - i, centerI - i)) {
            stateCount[0]++;
            i++;
        }
        if (stateCount[0] == 0) {
            return false;
        }
        int maxI = image.height;
        int maxJ = image.width;
        // Restarts at 1 so the centre pixel counted above is not counted twice; the centre run is
        // already non-zero, so it needs no check here.
        i = 1;
        while (centerI + i < maxI && centerJ + i < maxJ && image.get(centerJ + i, centerI + i)) {
            stateCount[2]++;
            i++;
        }
        while (centerI + i < maxI && centerJ + i < maxJ && !image.get(centerJ + i, centerI + i)) {
            stateCount[3]++;
            i++;
        }
        if (stateCount[3] == 0) {
            return false;
        }
        while (centerI + i < maxI && centerJ + i < maxJ && image.get(centerJ + i, centerI + i)) {
            stateCount[4]++;
            i++;
        }
        if (stateCount[4] == 0) {
            return false;
        }
        return foundPatternDiagonal(stateCount);
    }

    /**
     * Measures the runs up and down column centerJ from row startI and returns the refined centre
     * row, or NaN. maxCount caps the outer runs (the caller passes the centre run's width from the
     * row scan), and originalStateCountTotal is the row scan's total.
     */
    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        BitGrid image = this.image;
        int maxI = image.height;
        int[] stateCount = getCrossCheckStateCount();
        int i = startI;
        while (i >= 0 && image.get(centerJ, i)) {
            stateCount[2]++;
            i--;
        }
        // Reaching the top edge inside the centre run leaves no room for the outer rings.
        if (i < 0) {
            return Float.NaN;
        }
        // Above the centre an outer run may reach maxCount pixels; below it, reaching maxCount
        // already fails.
        while (i >= 0 && !image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        // There is no edge test here, so the outermost dark run may end at the top of the image.
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i)) {
            stateCount[2]++;
            i++;
        }
        // Reaching the bottom inside the centre run fails.
        if (i == maxI) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[3] < maxCount) {
            stateCount[3]++;
            i++;
        }
        if (i == maxI || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (i < maxI && image.get(centerJ, i) && stateCount[4] < maxCount) {
            stateCount[4]++;
            i++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Rejects a vertical total that differs from the row total by 40% or more. Example: a row
        // total of 14 with a vertical total of 20 gives 5*6 = 30 >= 28 and is rejected; 19 gives
        // 25 < 28 and passes.
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        // i is now just past the lower dark run, so centerFromEnd yields the centre row.
        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /**
     * Repeats the vertical walk along row centerI and returns the refined centre column, or NaN.
     */
    private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
        BitGrid image = this.image;
        int maxJ = image.width;
        int[] stateCount = getCrossCheckStateCount();
        int j = startJ;
        while (j >= 0 && image.get(j, centerI)) {
            stateCount[2]++;
            j--;
        }
        if (j < 0) {
            return Float.NaN;
        }
        while (j >= 0 && !image.get(j, centerI) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            j--;
        }
        if (j < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (j >= 0 && image.get(j, centerI) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            j--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        j = startJ + 1;
        while (j < maxJ && image.get(j, centerI)) {
            stateCount[2]++;
            j++;
        }
        if (j == maxJ) {
            return Float.NaN;
        }
        while (j < maxJ && !image.get(j, centerI) && stateCount[3] < maxCount) {
            stateCount[3]++;
            j++;
        }
        if (j == maxJ || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (j < maxJ && image.get(j, centerI) && stateCount[4] < maxCount) {
            stateCount[4]++;
            j++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Tighter than the vertical check, since a 20% difference already fails. With a row total
        // of 14, a horizontal total of 17 gives 15 >= 14 and fails, while 16 gives 10 and passes.
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= originalStateCountTotal) {
            return Float.NaN;
        }
        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, j) : Float.NaN;
    }

    /**
     * Confirms the candidate whose runs end at column col of row; a confirmed centre is merged
     * into a nearby one of about the same module size (averaging it in) or added as new.
     */
    public boolean handlePossibleCenter(int row, int col, int[] stateCount) {
        // The five runs span seven modules, so this total divided by 7 estimates the module size.
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // First guess at the centre column, taken from the row scan alone.
        float centerJ = centerFromEnd(stateCount, col);
        // The centre run's width caps each outer run in both straight cross-checks.
        float centerI = crossCheckVertical(row, (int) centerJ, stateCount[2], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            // Runs at the refined row, starting from the first-guess column, and replaces that
            // guess.
            centerJ = crossCheckHorizontal((int) centerJ, (int) centerI, stateCount[2], stateCountTotal);
            if (!Float.isNaN(centerJ) && crossCheckDiagonal((int) centerI, (int) centerJ)) {
                float estimatedModuleSize = stateCountTotal / 7.0f;
                ArrayList centers = this.possibleCenters;
                for (int index = 0; index < centers.size(); index++) {
                    FinderMark center = (FinderMark) centers.get(index);
                    // A centre within one module of a stored one in both x and y counts as the
                    // same pattern.
                    if (Math.abs(centerI - center.y) <= estimatedModuleSize
                            && Math.abs(centerJ - center.x) <= estimatedModuleSize) {
                        float moduleSizeDiff = Math.abs(estimatedModuleSize - center.moduleSize);
                        // Sizes agree when they differ by at most one pixel or by at most the
                        // stored size.
                        if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.moduleSize) {
                            int combinedCount = center.count + 1;
                            // A weighted running average in which the stored centre counts count
                            // times. Example: stored x 10 with count 1 and new x 12 give (10+12)/2
                            // = 11 with count 2.
                            centers.set(index, new FinderMark(
                                    (center.count * center.x + centerJ) / combinedCount,
                                    (center.count * center.y + centerI) / combinedCount,
                                    (center.count * center.moduleSize + estimatedModuleSize) / combinedCount,
                                    combinedCount));
                            // Only the first matching centre is updated.
                            return true;
                        }
                    }
                }
                // With no match, the candidate becomes a new centre with count 1.
                centers.add(new FinderMark(centerJ, centerI, estimatedModuleSize, 1));
                return true;
            }
        }
        // A NaN from either straight check or a failed diagonal ends here, leaving possibleCenters
        // unchanged.
        return false;
    }

    /** True once three or more centres are each confirmed twice and their module sizes agree within 5%. */
    public boolean haveMultiplyConfirmedCenters() {
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        ArrayList centers = this.possibleCenters;
        // Counts every centre, including those seen only once.
        int max = centers.size();
        for (Object item : centers) {
            FinderMark pattern = (FinderMark) item;
            if (pattern.count >= 2) {
                confirmedCount++;
                totalModuleSize += pattern.moduleSize;
            }
        }
        if (confirmedCount < 3) {
            return false;
        }
        // Divides the confirmed sizes by the number of all centres, and the deviation below also
        // sums over all centres.
        float average = totalModuleSize / max;
        float totalDeviation = 0.0f;
        for (Object item : centers) {
            totalDeviation += Math.abs(((FinderMark) item).moduleSize - average);
        }
        // Example: three confirmed centres of size 4 and no others give an average of 4 and a
        // deviation of 0, which is within 0.05*12 = 0.6, so the result is true.
        return totalDeviation <= 0.05f * totalModuleSize;
    }
}
