package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.core.Entry;

/**
 * The image viewer header's trailing actions after the copy button, over an entry; [kind]
 * selects which. Kind 0 (a shared file's viewer) adds none: the entry's own actions are its
 * message menu's, which the viewer already attaches to the image (what the original added here
 * is not in the code).
 */
public final class SharedSheetContent implements ItemContentAction {
    public final Entry entry;
    public final AppState state;
    public final AppStore store;
    public final byte kind;

    public SharedSheetContent(Entry entry, AppState state, AppStore store, byte kind) {
        this.entry = entry;
        this.state = state;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SharedSheetContent kind " + this.kind);
        }
    }
}
