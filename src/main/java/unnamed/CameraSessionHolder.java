/*
 * Pairs a ViewModelHost with a RefCountedHandler that the constructor creates and hands this
 * holder.
 */
package unnamed;

public final class CameraSessionHolder {

    public final ViewModelHost source;
    public final RefCountedHandler helper;

    public CameraSessionHolder(ViewModelHost source) {
        this.source = source;
        this.helper = new RefCountedHandler(this);
    }
}
