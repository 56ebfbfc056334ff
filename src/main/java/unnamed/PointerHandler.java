/*
 * Declares per-pointer callbacks and queries keyed by a long pointer id, plus a reset that takes
 * no id.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface PointerHandler {
    boolean onEvent(long pointerId, PointerEvent pointerEvent);
    boolean handleEvent(long pointerId, PointerEvent pointerEvent, int i);
    boolean isDragging(long pointerId);
    boolean isTracked(long pointerId);
    void reset();
}
