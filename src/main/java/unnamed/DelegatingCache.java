/*
 * Forwards view creation and visibility changes to the wrapped ScreenHost2, which is also handed
 * to the BaseView superclass. The delegate's results are returned unchanged.
 */
package unnamed;

public final class DelegatingCache extends BaseView {

    public final ScreenHost2 parent;

    public DelegatingCache(final ScreenHost2 delegate) {
        super(delegate);
        this.parent = delegate;
    }

    @Override
    public final ViewResult createView(final x51 serializer) {
        return this.parent.createView(serializer);
    }

    @Override
    public final ViewResult setVisible(boolean isVisible) {
        return this.parent.setVisible(isVisible);
    }
}
