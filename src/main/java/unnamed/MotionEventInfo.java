/*
 * Summarizes a pointer event from a list of pointer changes and an optional holder of the platform
 * MotionEvent. The constructor computes classification, button state, meta state and an action
 * type code once. getEvent reaches the MotionEvent through the holder on each call. Without a
 * holder, the platform-derived fields stay 0 and the type comes from the changes. Only actionType
 * can be reassigned later.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventInfo {
    public int actionType;
    public final int buttonState;
    public final int classification;
    public final List items;
    public final MotionHolder holder;
    public final int metaState;

    public MotionEventInfo(List list, MotionHolder motionHolder) {
        this.items = list;
        this.holder = motionHolder;
        int i = 0;
        // getClassification needs API 29 or later; on older versions classification stays 0.
        this.classification = (getEvent() != null && Build.VERSION.SDK_INT >= 29) ? getEvent().getClassification() : 0;
        this.buttonState = getEvent() != null ? getEvent().getButtonState() : 0;
        this.metaState = getEvent() != null ? getEvent().getMetaState() : 0;
        MotionEvent event = getEvent();
        if (event == null) {
            // Without a platform event, derive the type from the pointer changes
            i = 3;
            int size = this.items.size();
            for (int i3 = 0; i3 < size; i3++) {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) this.items.get(i3);
                if (androidx.compose.ui.input.pointer.PointerEventKt.changedToUp(change)) {
                    i = 2;
                    break;
                }
                if (androidx.compose.ui.input.pointer.PointerEventKt.changedToDown(change)) {
                    i = 1;
                    break;
                }
            }
        } else {
            // Classification 3 is a two-finger swipe, 5 a pinch (API 34+)
            int sdk = Build.VERSION.SDK_INT;
            boolean twoFingerSwipe = sdk >= 34 && event.getClassification() == 3;
            boolean pinch = sdk >= 34 && event.getClassification() == 5;
            // Down and pointer-down (0, 5) give 1, up and pointer-up (1, 6) give 2, and move and
            // hover-move (2, 7) give 3. A two-finger swipe turns these into 10, 12 and 11. A pinch
            // turns only pointer-down, pointer-up and move into 7, 9 and 8. Scroll gives 6, hover
            // enter 4 and hover exit 5. Other actions, such as cancel (3), leave 0.
            switch (event.getActionMasked()) {
                case 0:
                    i = twoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    i = twoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    i = twoFingerSwipe ? 11 : (pinch ? 8 : 3);
                    break;
                case 5:
                    i = twoFingerSwipe ? 10 : (pinch ? 7 : 1);
                    break;
                case 6:
                    i = twoFingerSwipe ? 12 : (pinch ? 9 : 2);
                    break;
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                default:
                    break;
            }
        }
        this.actionType = i;
    }

    /**
     * Returns null only when no holder was given. A raw event that is not a RawPointerEvent throws
     * ClassCastException.
     */
    public final MotionEvent getEvent() {
        MotionHolder motionHolder = this.holder;
        if (motionHolder != null) {
            return (MotionEvent) ((RawPointerEvent) motionHolder.rawEvent).motionEvent;
        }
        return null;
    }
}
