/*
 * A BaseView over a ScreenHost2, adding no behaviour of its own.
 */
package unnamed;

public final class WrappedHost extends BaseView {
    public WrappedHost(ScreenHost2 screenHost2) {
        super(screenHost2);
    }
}
