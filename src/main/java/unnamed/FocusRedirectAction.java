/*
 * Handles a focus request by redirecting focus when the target node is the one currently focused.
 * It asks the owner's focus owner for the active target. If that is not target, it returns true at
 * once. Otherwise it tries Arrangement.redirectFocus with the stored direction and callback.
 */
package unnamed;

public final class FocusRedirectAction implements SingleArgFunction {
    public final ClipboardHelper target;
    public final ClipboardHelper focusTarget;
    public final ClipboardHelper anchorRequester;
    public final byte direction;
    public final DispatchLambda callback;
    public FocusRedirectAction(final ClipboardHelper target, final ClipboardHelper focusTarget, final ClipboardHelper anchorRequester, final int direction, final DispatchLambda callback) {
        this.target = target;
        this.focusTarget = focusTarget;
        this.anchorRequester = anchorRequester;
        // direction is narrowed to a byte, so only its low eight bits are kept.
        this.direction = (byte)direction;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final BooleanProvider booleanProvider = (BooleanProvider)o;
        final ClipboardHelper focused = ((FocusOwnerImpl)((OwnerView)NodeTree.requireOwner(this.focusTarget)).getFocusOwner()).getActiveTarget();
        if (this.target != focused) {
            return true;
        }
        final ClipboardHelper focusTarget = this.focusTarget;
        final ClipboardHelper anchorRequester = this.anchorRequester;
        final byte direction = this.direction;
        final DispatchLambda callback = this.callback;
        boolean result = false;
        final boolean redirected = Arrangement.redirectFocus(focusTarget, anchorRequester, direction, callback);
        Boolean value = null;
        // The result is true when the redirect succeeded. On failure it is false if the provider
        // check returns false, and null if the check returns true.
        decide: {
            if (redirected) {
                result = true;
            }
            else if (booleanProvider.check()) {
                break decide;
            }
            value = result;
        }
        return value;
    }
}
