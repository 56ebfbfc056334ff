/*
 * Screen contract extending MeasureHost with parent lookup, insets, owner, layout requests and
 * attach hooks.
 */
package unnamed;

public interface ScreenHost extends MeasureHost {
    int getMaxFps();

    ScreenHost getParentScreen();

    void resetState();

    InsetsState getWindowInsets();

    IntrinsicsLayoutWrapper getOwner();

    void requestLayout();

    void onDetached();

    void attachCallback(AttachCallback callback);

}
