/*
 * A completion callback that ignores its result and arguments. It releases the source with a null
 * argument, then unregisters itself from the target, which must be a CameraInfoHolder or the cast
 * throws.
 */
package unnamed;

public final class ItemCompletionHandler extends CompletionBase {
    public final Source source;
    public final TextLayoutSource target;
    
    public ItemCompletionHandler(Source source, TextLayoutSource target) {
        this.source = source;
        this.target = target;
    }
    
    @Override
    public final void onComplete(int result, CompletionArgs args) {
        this.source.release(null);
        ((CameraInfoHolder) this.target).unregister(this);
    }
}
