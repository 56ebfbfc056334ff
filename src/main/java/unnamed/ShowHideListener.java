/*
 * Clears the owning composer's observers when a scope completes or is cancelled.
 */
package unnamed;

public final class ShowHideListener implements ScopeObserver
{
    public final ForwardingComposer owner;
    
    public ShowHideListener(ForwardingComposer forwardingComposer)
    {
        this.owner = forwardingComposer;
    }
    
    /**
     * Nothing needs to happen when a scope starts.
     */
    @Override
    public final void onStart()
    {
    }
    
    @Override
    public final void onComplete()
    {
        this.owner.clearObservers();
    }
    
    @Override
    public final void onCancel()
    {
        this.owner.clearObservers();
    }
}
