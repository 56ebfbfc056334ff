/*
 * Forwards scale queries to the current value of its DrawCacheParams delegate, which starts as
 * DrawCacheParams.EMPTY.
 */
package unnamed;

public final class ValueWrapper2 implements Callbacks {
    public DrawCacheParams delegate = DrawCacheParams.EMPTY;
    public ComponentHolder pending;

    public final ComponentHolder bindCallback(SingleArgFunction callback) {
        // Each call builds a new holder with the given callback as its payload and stores it in
        // pending, replacing the previous one.
        ComponentHolder holder = new ComponentHolder((byte) 23, false);
        holder.payload = callback;
        this.pending = holder;
        return holder;
    }

    @Override
    public final float getScaleX() {
        return this.delegate.current().getScaleX();
    }

    @Override
    public final float getScaleY() {
        return this.delegate.current().getScaleY();
    }
}
