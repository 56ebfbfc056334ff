/*
 * Declares five nested scrolling callbacks, each with a type argument; only onStartNestedScroll
 * returns a value, a boolean, and onNestedScroll takes a NestedScrollView target where the others
 * take a View.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
    void onNestedScrollAccepted(View child, View target, int nestedScrollAxesByDelegate, int dispatchedTypeByDelegate);
    void onStopNestedScroll(View target, int dispatchedTypeByDelegate);
    void onNestedPreScroll(int dxByChild, int dyByChild, int[] consumed, int dispatchedTypeByDelegate);
    void onNestedScroll(NestedScrollView target, int xConsumedByChild, int yConsumedByChild, int xUnConsumedByChild, int yUnConsumedByChild, int dispatchedTypeByDelegate);
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxesByDelegate, int dispatchedTypeByDelegate);
}
