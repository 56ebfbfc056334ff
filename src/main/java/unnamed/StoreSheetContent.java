package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ConnectorSheetsKt;
import com.bralafen.android.SkillRef;

/** Sheet contents that show the sheet's item with the app's state and store; [kind] selects which. */
public final class StoreSheetContent implements ComposableFunction3 {
    public final AppState state;
    public final AppStore store;
    public final byte kind;

    public StoreSheetContent(AppState state, AppStore store, byte kind) {
        this.state = state;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The bot form's skill sheet.
                ConnectorSheetsKt.SkillSheet((SkillRef) item, this.state, this.store, (androidx.compose.runtime.Composer) composer,
                        ((Number) changed).intValue() & 14);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StoreSheetContent kind " + this.kind);
        }
    }
}
