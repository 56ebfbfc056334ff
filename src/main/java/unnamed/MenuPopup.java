/*
 * Base for popup menus that measures adapter item widths to size the list and turns an item click
 * into the menu's item action. The service start and stop checks always answer false, and init
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements DropdownPopup, ServiceController, AdapterView.OnItemClickListener {
    public Rect mEpicenterBounds;

    // Widest measured item width, capped at maxWidth.
    public static int m(ListAdapter listAdapter, Context context, int maxWidth) {
        View itemView = null;
        // Mode 0 is UNSPECIFIED, so each item reports its natural width; an empty adapter returns
        // 0.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int widest = 0;
        int itemViewType = 0;
        FrameLayout parent = null;
        for (int position = 0; position < count; position++) {
            int positionViewType = listAdapter.getItemViewType(position);
            // A recycled view is reused only within one view type; when the type changes it is
            // dropped, so getView never receives a view of another type.
            if (positionViewType != itemViewType) {
                itemView = null;
                itemViewType = positionViewType;
            }
            if (parent == null) {
                // One FrameLayout is created lazily and reused as the parent for every getView
                // call.
                parent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(position, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // With maxWidth 300 and widths 120 then 310, the second item returns 300 and later
            // items are not measured.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
        }
        return widest;
    }

    @Override // unnamed.ServiceController
    public final boolean canStart(ActionCollapsible item) {
        return false;
    }

    @Override // unnamed.ServiceController
    public final boolean canStop(ActionCollapsible item) {
        return false;
    }

    @Override // unnamed.ServiceController
    public final void init(Context context, MenuHolder menu) {
    }

    public void l(MenuHolder menu) {
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // A HeaderViewListAdapter is unwrapped to reach the MenuAdapter; any other adapter must
        // itself be a MenuAdapter or the cast fails.
        MenuAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuAdapter) listAdapter;
        // The last argument is 4 when this popup is a PopupWindowHost and 0 otherwise.
        menuAdapter.mAdapterMenu.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof PopupWindowHost) ? 0 : 4);
    }
}
