/*
 * Three-argument function reference that wraps a raw select-receive result in a ChannelValue,
 * first swapping the CLOSED marker for a Closed that holds the channel's close cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveCatchingFunction extends FunctionRef implements CardSectionSource {
    /**
     * Shared instance; the name and signature strings describe the referenced method and are
     * passed to FunctionRef unchanged.
     */
    public static final ReceiveCatchingFunction INSTANCE = new ReceiveCatchingFunction(3, ChannelInternal.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object p1, Object param) {
        ChannelInternal channel = (ChannelInternal) receiver;
        AtomicLongFieldUpdater updater = ChannelInternal.FIELD_UPDATER;
        // A null receiver throws here, before param is looked at.
        channel.getClass();
        // A closed channel is reported with its close cause
        if (param == ChannelConstants.CLOSED) {
            Throwable cause = channel.getCloseCause();
            param = new Closed(cause);
        }
        return new ChannelValue(param);
    }

    public ReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
