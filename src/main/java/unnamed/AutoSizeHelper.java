/*
 * Holds auto-size settings for a TextView and a helper that turns preset text sizes into a sorted,
 * duplicate-free list of positive sizes. The size fields start at -1 and the type at 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {
    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public int autoSizeTextType = 0;
    public float autoSizeMinTextSize = -1.0f;
    public float autoSizeMaxTextSize = -1.0f;
    public float autoSizeStepGranularity = -1.0f;
    public int[] autoSizeTextSizes = new int[0];
    public boolean needsAutoSize = false;
    public final Context context;
    public final TextView textView;

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new AutoSizeImpl();
    }

    /**
     * Sorts the caller's array in place, then keeps each positive value once; the binary search
     * works because values arrive in ascending order. If nothing was dropped, the same array
     * object is returned, otherwise a new one. Example: {12, 0, 8, 12} sorts to {0, 8, 12, 12} and
     * keeps [8, 12]; since 4 differs from 2, {8, 12} is returned. An empty array is returned
     * untouched.
     */
    public static int[] normalizeTextSizes(int[] sizes) {
        int length = sizes.length;
        if (length == 0) {
            return sizes;
        }
        Arrays.sort(sizes);
        ArrayList arrayList = new ArrayList();
        for (int i : sizes) {
            if (i > 0 && Collections.binarySearch(arrayList, Integer.valueOf(i)) < 0) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        if (length == arrayList.size()) {
            return sizes;
        }
        int[] iArr = new int[arrayList.size()];
        for (int i2 = 0; i2 < iArr.length; i2++) {
            iArr[i2] = ((Integer) arrayList.get(i2)).intValue();
        }
        return iArr;
    }
}
