package unnamed;

/** The internal pointer event a MotionEventInfo may carry (Compose's InternalPointerEvent): the raw input event. */
public final class MotionHolder {
    public Object rawEvent;
}
