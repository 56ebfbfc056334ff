/*
 * Runnable with two jobs, chosen by tag, which is set by the constructor that ran; the four Object
 * fields change meaning with the job. Tag 0 moves a popup menu from its previous item to this one.
 * Tag 1 applies an animation state to a view and then starts a ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final public class MenuItemRunnable implements Runnable {
    public final byte tag;

    public final Object target;

    public final Object item;

    public final Object callback;

    public final Object source;

    public MenuItemRunnable(View target, AnimState item, AnimationBounds callback, ValueAnimator source) {
        this.tag = 1;
        this.target = target;
        this.item = item;
        this.callback = callback;
        this.source = source;
    }

    public MenuItemRunnable(rj3 source, PopupItem target, PopupMenuItem item, MenuHolder callback) {
        this.tag = 0;
        this.source = source;
        this.target = target;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                // close the previous menu while the host flag is set, then
                // open this item's submenu if it is enabled and has one
                rj3 hostRef = (rj3)this.source;
                // The host is read from the V field of the rj3 passed in.
                PopupWindowHost host = (PopupWindowHost) hostRef.V;
                PopupMenuItem menuItem = (PopupMenuItem)this.item;
                PopupItem backgroundItem = (PopupItem)((Object)this.target);
                // A null target means there is no previous item, so nothing is closed and
                // suppressDismiss is left untouched.
                if (backgroundItem != null) {
                    host.suppressDismiss = true;
                    backgroundItem.menu.close(false);
                    host.suppressDismiss = false;
                }
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    MenuHolder holder = (MenuHolder)this.callback;
                    holder.performItemAction(menuItem, null, 4);
                }
                break;
            }
            default: {
                // Tag 1, and any other non-zero tag, lands here.
                AnimHelper.animate((View)this.target, (AnimState)this.item, (AnimationBounds)this.callback);
                ((ValueAnimator)this.source).start();
                break;
            }
        }
    }
}
