/*
 * ViewGroup that takes no space and lays nothing out: it always measures to 0 by 0, ignores layout
 * requests, starts with one HostChildView recorded in both lists, and tags itself
 * hide_in_inspector_tag.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bralafen.android.R;

import java.util.ArrayList;

public final class InvisibleHostView extends ViewGroup {
    public final byte maxChildren = 5;
    public final ArrayList tabViews;
    public final ArrayList tabItems;
    public final BackendFactoryLookup layoutState;
    public int currentIndex;

    public InvisibleHostView(Context context) {
        super(context);
        this.tabViews = new ArrayList();
        this.tabItems = new ArrayList();
        this.layoutState = new BackendFactoryLookup((byte) 21);
        this.setClipChildren(false);
        HostChildView tab = new HostChildView(context);
        this.addView(tab);
        this.tabViews.add(tab);
        this.tabItems.add(tab);
        // Starts at 1, matching the single child added above.
        this.currentIndex = 1;
        this.setTag(R.id.hide_in_inspector_tag, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
