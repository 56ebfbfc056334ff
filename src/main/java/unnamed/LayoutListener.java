/*
 * Keeps a shown menu popup in step with layout changes. On each global layout it does nothing
 * unless the popup is showing and not modal. It then dismisses the popup if its anchor view is
 * gone or hidden, and otherwise calls show again so the popup follows the anchor. Kind 0 handles a
 * host holding several popup items, and any other kind handles a single popup.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final MenuPopup owner;

    public LayoutListener(MenuPopup menuPopup, byte kind) {
        this.kind = kind;
        this.owner = menuPopup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        byte b = this.kind;
        MenuPopup menuPopup = this.owner;
        switch (b) {
            case 0:
                PopupWindowHost popupWindowHost = (PopupWindowHost) menuPopup;
                ArrayList list = popupWindowHost.items;
                // An empty item list, or a modal first item, leaves things alone; only the first
                // item's modal flag is checked.
                if (!popupWindowHost.isShowing() || list.size() <= 0 || ((PopupItem) list.get(0)).popup.modal) {
                    return;
                }
                View view = popupWindowHost.anchorView;
                if (view == null || !view.isShown()) {
                    popupWindowHost.dismiss();
                    return;
                } else {
                    int size = list.size();
                    // Each item is shown again in list order.
                    for (int i = 0; i < size; i++) {
                        ((PopupItem) list.get(i)).popup.show();
                    }
                    return;
                }
            default:
                SinglePopup singlePopup = (SinglePopup) menuPopup;
                PopupListWindow popupListWindow = singlePopup.listPopup;
                if (!singlePopup.isShowing() || popupListWindow.modal) {
                    return;
                }
                View view2 = singlePopup.anchorView;
                if (view2 == null || !view2.isShown()) {
                    singlePopup.dismiss();
                    return;
                } else {
                    popupListWindow.show();
                    return;
                }
        }
    }
}
