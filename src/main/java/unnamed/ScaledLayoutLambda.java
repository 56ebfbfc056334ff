/*
 * Binds a callback to the receiver carrying the stored action and flag, a shape sized from half
 * the receiver's width, and a Duration2 built from the stored size.
 */
package unnamed;

public final class ScaledLayoutLambda implements SingleArgFunction {
    public final long size;
    public final ThunkAction action;
    public final boolean flag;

    public ScaledLayoutLambda(long size, ThunkAction action, boolean flag) {
        this.size = size;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object v) {
        ValueWrapper2 receiver = (ValueWrapper2) v;
        long delegateBits = receiver.delegate.packedSize();
        // The width is packed into the upper 32 bits.
        long sized = (int) (delegateBits >> 32);
        float width = Float.intBitsToFloat((int) sized);
        // Half the width: a packed width of 48.0 gives 24.0.
        ba shape = ov4.s(receiver, width / 2.0f);
        Duration2 animSpec = new Duration2(this.size, 5);
        return receiver.bindCallback(new BoundCallback(this.action, this.flag, shape, animSpec, (byte) 1));
    }
}
