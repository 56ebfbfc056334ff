package unnamed;

import android.view.ViewTreeObserver;

/**
 * A single-list menu popup's hold on its anchor's view tree (appcompat's StandardMenuPopup): the
 * observer its layout listener is registered with, taken again from the view once it is dead.
 */
public class SinglePopup {
    public ViewTreeObserver viewTreeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
