/*
 * Adapts three list-item renderers to a four-argument invoke: a file download button, a
 * marketplace row or a menu entry, chosen by a kind byte. The three captured objects supply each
 * renderer's leading arguments. The invoke arguments supply the item scope, the item, the composer
 * and the changed flags.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.MarketplaceViewKt;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;
import com.bralafen.android.design.MenuItem;
import com.bralafen.android.design.MenusKt;

import java.util.List;

public final class ListItemContent implements ItemContentAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 1 with the slots in natural order, unlike the byte constructor.
     */
    public ListItemContent(AppState appState, AppStore appStore, MutableState mutableState2) {
        this.kind = 1;
        this.first = appState;
        this.second = appStore;
        this.third = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                Entry entry = (Entry) this.third;
                AppState appState = (AppState) this.first;
                AppStore appStore = (AppStore) this.second;
                ColumnArea columnArea = (ColumnArea) obj;
                SharedFile sharedFile = (SharedFile) obj2;
                ComposeContext composer = (ComposeContext) obj3;
                int iIntValue = (Integer) obj4;
                // Null checks on the column scope and the file before rendering.
                columnArea.getClass();
                sharedFile.getClass();
                // Keeps only bits 0x70 of the incoming flags and adds 0x7200. For example,
                // incoming 0x35 becomes 0x30 | 0x7200 = 0x7230.
                FileDownloadCardKt.DownloadButton(entry, sharedFile, appState, appStore, true, composer, iIntValue & 0x70 | 0x7200);
                return unit;
            case 1:
                MarketplaceViewKt.MarketplaceRow((AppState) this.first, (AppStore) this.second, (MutableState) this.third, (ItemScope) obj, (Boolean) obj2, (ComposeContext) obj3,
                        (Integer) obj4);
                return unit;
            default:
                MenusKt.MenuEntry((List) this.third, (Callback3) this.first, (MutableState) this.second, (ItemScope) obj, (MenuItem) obj2, (ComposeContext) obj3, (Integer) obj4);
                return unit;
        }
    }

    /**
     * Stores its first argument in third and the next two in first and second. Callers must pass
     * them in this rotated order: for kind 0 that is Entry, AppState, AppStore, and for the
     * default branch List, Callback3, MutableState.
     */
    public ListItemContent(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
