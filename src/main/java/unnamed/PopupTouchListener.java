/*
 * Touch listener that arms the popup's dismiss task on a press inside the popup window's bounds
 * and disarms it on release, both through the popup's handler.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final ListPopup host;

    public PopupTouchListener(ListPopup popup) {
        super();
        this.host = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ListPopup popup = host;
        PopupTask task = popup.dismissTask;
        Handler handler = popup.handler;
        PopupWindow window = popup.popupWindow;
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so a press held 250 ms inside the window
        // runs the task, while an earlier release cancels it. Returning false leaves the event to
        // the view.
        if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
            handler.postDelayed(task, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(task);
        }
        return false;
    }
}
