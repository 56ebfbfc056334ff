/*
 * A layout node whose run wraps itself and the collector in a FlowCollectTask and executes it
 * through ScopeBuilders.runWithScope. copyWith rebuilds the node with a new context, position and
 * params, keeping the same measure block and parent scope.
 */
package unnamed;

public final class LayoutCoroutineNode extends LayoutNodeBase {
    public final CardSectionSource measureBlock;
    
    public LayoutCoroutineNode(CardSectionSource measureBlock, ParentScope parentScope,
            CoroutineContextLike context, int cardPosition, Params params) {
        super(cardPosition, params, context, parentScope);
        this.measureBlock = measureBlock;
    }
    
    @Override
    public final AbstractLayoutNode copyWith(CoroutineContextLike context, int cardPosition,
            Params params) {
        return new LayoutCoroutineNode(measureBlock, parentScope, context, cardPosition, params);
    }
    
    @Override
    public final Object run(ResultCollector collector, Continuation2 continuation) {
        FlowCollectTask task = new FlowCollectTask(this, collector, null);
        Object result = ScopeBuilders.runWithScope(task, continuation);
        
        // Returns the suspend marker unchanged so the caller suspends too. Any other outcome is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }
}
