package unnamed;

import android.view.View;
import android.view.ViewParent;

/** androidx.core's ViewTree: a view's parent, or the parent it was disjointly attached to. */
public final class ViewTreeUtils {
    public static ViewParent getParent(View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    private ViewTreeUtils() {
    }
}
