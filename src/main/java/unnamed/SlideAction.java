package unnamed;

/** The semantics scroll action's coroutine (SwitchedLambda kind 1): scrolls its owner by (x, y). */
public final class SlideAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ScrollOwner owner;
    private final float x;
    private final float y;

    public SlideAction(ScrollOwner owner, float x, float y, kotlin.coroutines.Continuation<?> continuation) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return owner.scrollBy(x, y, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
