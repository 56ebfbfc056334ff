/*
 * Adds a nested-scroll callback that carries new and old scroll positions, a direction and an int
 * array.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener2 extends NestedScrollListener {
    void onNestedScroll(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY, int direction, int[] insets);
}
