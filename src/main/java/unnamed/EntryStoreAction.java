package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.MergedActionCallsKt;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;

/** The shared image sheet's source: a file of [entry] as the image the viewer loads and copies. */
public final class EntryStoreAction implements SingleArgFunction {
    public final AppStore store;
    public final Entry entry;

    public EntryStoreAction(AppStore store, Entry entry) {
        this.store = store;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object file) {
        return MergedActionCallsKt.imageSource((SharedFile) file, this.entry.getId(), this.store);
    }
}
