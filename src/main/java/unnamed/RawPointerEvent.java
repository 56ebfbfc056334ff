package unnamed;

/** The raw pointer input event (Compose's PointerInputEvent): the platform MotionEvent it came from. */
public final class RawPointerEvent {
    public Object motionEvent;
}
