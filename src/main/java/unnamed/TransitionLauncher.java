package unnamed;

import android.view.Choreographer;

/**
 * Effects of an AnimationTransition. Kind 3 is the DisposableEffect that AnimationTransition.Content
 * keys on (scope, transition) while the transition has somewhere to go: it advances the transition
 * once per frame while the scope is active, with the play time measured from the first frame, and
 * stops when the effect leaves the composition.
 */
public final class TransitionLauncher implements SingleArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TransitionLauncher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                AnimationTransition transition = (AnimationTransition) second;
                Choreographer choreographer = Choreographer.getInstance();
                Choreographer.FrameCallback[] callback = new Choreographer.FrameCallback[1];
                callback[0] = frameTimeNanos -> {
                    if (!kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        return;
                    }
                    if (transition.startTimeNanos.get() == Long.MIN_VALUE) {
                        transition.startTimeNanos.set(frameTimeNanos);
                    }
                    long playTimeNanos = frameTimeNanos - transition.startTimeNanos.get();
                    transition.playTimeNanos.set(playTimeNanos);
                    transition.updatePlayTime(playTimeNanos, false);
                    choreographer.postFrameCallback(callback[0]);
                };
                choreographer.postFrameCallback(callback[0]);
                return (Disposable) () -> choreographer.removeFrameCallback(callback[0]);
            }
        }
    }
}
