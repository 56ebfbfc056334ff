/*
 * Binds the shared InsetsHolder of the node's view while the node is attached. onAttach fetches
 * and attaches the holder, recomputes insets through insetsProvider and remembers the holder.
 * onDetach lowers the holder's attach count, and when the count reaches zero it removes the view's
 * insets listener, animation callback and attach-state listener.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsBinderFragment extends InsetsNodeBase {
    public SingleArgFunction insetsProvider;
    public InsetsHolder boundInsets;

    public InsetsBinderFragment(InsetsValue insets) {
        super(insets);
    }

    @Override
    public final void onAttach() {
        View view = MathUtils.requireView(this);
        WeakHashMap<View, InsetsHolder> weakHashMap = InsetsHolder.viewHolders;
        InsetsHolder insets = FeatureGroupFilter.holderFor(view);
        insets.attach(view);
        // insetsProvider must be set before attach. onInsetsChanged runs only when the provider's
        // result differs from currentInsets.
        InsetsValue value = (InsetsValue) insetsProvider.invoke(insets);
        if (!Objects2.areEqual(value, currentInsets)) {
            this.currentInsets = value;
            onInsetsChanged();
        }
        this.boundInsets = insets;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = MathUtils.requireView(this);
        InsetsHolder insets = this.boundInsets;
        // A null boundInsets means no holder was bound, so only super.onDetach runs.
        if (insets != null) {
            int i = insets.attachCount - 1;
            insets.attachCount = i;
            if (i == 0) {
                InsetsCompatImpl compatImpl = InsetsCompat.IMPL;
                ViewInsetsCompat.setInsetsListener(view, null);
                AnimState.setCallback(view, null);
                view.removeOnAttachStateChangeListener(insets.attachListener);
            }
        }
        super.onDetach();
    }
}
