package unnamed;

import android.view.ViewParent;

/** A view parent's own parent: the step of a walk up the view tree (ViewParent::getParent). */
public final class ParentFilter implements SingleArgFunction {
    public static final ParentFilter INSTANCE = new ParentFilter();

    private ParentFilter() {
    }

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
