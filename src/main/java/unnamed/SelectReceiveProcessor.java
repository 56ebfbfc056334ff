/*
 * Function reference object for ChannelInternal.processResultSelectReceive with arity 3, reached
 * through INSTANCE. invoke returns a received value unchanged. If the value is the close token, it
 * throws the channel's close cause instead, and the select argument is never read. Any throwable
 * is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveProcessor extends FunctionRef implements CardSectionSource {

    public static final SelectReceiveProcessor INSTANCE = new SelectReceiveProcessor(3, ChannelInternal.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveProcessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object channel, Object select, Object obj) {
        try {
            ChannelInternal channelInternal = (ChannelInternal) channel;
            AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelInternal.UPDATER;
            // getClass throws NullPointerException when no channel is passed.
            channelInternal.getClass();
            if (obj == ChannelConstants.CLOSE_TOKEN) {
                throw channelInternal.closeCause();
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as itself;
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
