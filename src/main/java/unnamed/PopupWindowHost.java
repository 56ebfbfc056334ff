package unnamed;

import android.view.ViewTreeObserver;

/**
 * A cascading menu popup's hold on its anchor's view tree (appcompat's CascadingMenuPopup): the
 * observer its layout listener is registered with, taken again from the view once it is dead.
 */
public class PopupWindowHost {
    public ViewTreeObserver viewTreeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
