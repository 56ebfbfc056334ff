/*
 * Collapses the toolbar's currently expanded action view on click. The view is found through the
 * toolbar's expanded-menu presenter, and a click does nothing when there is no presenter or no
 * expanded item.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseListener implements View.OnClickListener {
    public final Toolbar toolbar;

    public ToolbarCollapseListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        ActionCollapsible actionCollapsible;
        ActionBarState actionBarState = this.toolbar.mExpandedMenuPresenter;
        if (actionBarState == null) {
            actionCollapsible = null;
        } else {
            actionCollapsible = actionBarState.currentExpandedItem;
        }
        if (actionCollapsible != null) {
            actionCollapsible.collapseActionView();
        }
    }
}
