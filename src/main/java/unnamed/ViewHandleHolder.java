/*
 * Placeholder carrying one ViewHandle, set once at construction.
 */
package unnamed;

public final class ViewHandleHolder extends PlaceholderBase {
    public final ViewHandle handle;

    public ViewHandleHolder(ViewHandle handle) {
        this.handle = handle;
    }
}
