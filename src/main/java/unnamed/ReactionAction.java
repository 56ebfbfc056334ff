package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.core.Entry;

/** Kind 2: a picked reaction emoji is toggled on the entry (ActionRunner2's case 11 sends "react"). */
public final class ReactionAction implements SingleArgFunction {
    public final AppStore store;
    public final Entry entry;
    public final byte kind;

    public ReactionAction(AppStore store, Entry entry, byte kind) {
        this.store = store;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emoji) {
        return new ActionRunner2(this.store, this.entry, (String) emoji, (byte) 11).invoke();
    }
}
