/*
 * Wraps a SourceFlow so it can serve as a FlowSource. Collection goes straight to the wrapped
 * flow. The create method passes its context, int and overflow settings to FlowOperators.fuse,
 * together with this wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowDelegate implements TrendChartScope, FlowSource, PlaceableFactory {
    public final SourceFlow upstream;

    public FlowDelegate(SourceFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final FlowSource create(CoroutineContextLike coroutineContextLike, int i, BufferOverflow bufferOverflow) {
        return FlowOperators.fuse(this, coroutineContextLike, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Reports whatever the upstream collection returns, suspended or not
        return this.upstream.collect(flowCollector, continuation);
    }
}
