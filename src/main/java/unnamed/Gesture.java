package unnamed;

/** A touch gesture: its handler takes each MotionEvent (LambdaDispatcher kind 7). */
public interface Gesture {
    kotlin.jvm.functions.Function1 getHandler();
}
