/*
 * Composable callback that redraws the image viewer sheet. It casts the first argument to the
 * composer, requires the second to be a non-null Integer, and hands every captured value to
 * ImageViewerKt.showImageSheet, returning Unit.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ImageViewerKt;
import com.bralafen.android.MessageMenu;

public final class ImageViewerAction implements ComposableFunction2 {
    public final Object onDismiss;
    public final SingleArgFunction onSelect;
    public final MessageMenu updateMessage;
    public final AppState state;
    public final AppStore store;
    public final ThunkAction onClick;
    public final SingleArgFunction onLongClick;
    public final ItemContentAction pager;
    public final int changed;
    public final short defaults;

    public ImageViewerAction(Object obj, SingleArgFunction singleArgFunction, MessageMenu messageMenu, AppState appState, AppStore appStore, ThunkAction thunkAction, SingleArgFunction singleArgFunction2, ItemContentAction itemContentAction, int i, int i2) {
        this.onDismiss = obj;
        this.onSelect = singleArgFunction;
        this.updateMessage = messageMenu;
        this.state = appState;
        this.store = appStore;
        this.onClick = thunkAction;
        this.onLongClick = singleArgFunction2;
        this.pager = itemContentAction;
        this.changed = i;
        // defaults is cut to a short, keeping only the low 16 bits of the int passed in.
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The arguments go in a different order from the fields: the changed and defaults bits
        // first, the composer in the middle and onDismiss last.
        ImageViewerKt.showImageSheet(this.changed, this.defaults, this.onClick, this.onSelect, this.onLongClick, this.pager, composer, this.state, this.store, this.updateMessage, this.onDismiss);
        return UnitValue.INSTANCE;
    }
}
