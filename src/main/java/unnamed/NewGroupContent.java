package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppState;
import java.util.ArrayList;

/** Kind 1: the new group sheet's middle: a wrapping grid of member tiles (NewBotParts.memberGrid). */
public final class NewGroupContent implements ComposableFunction3 {
    public final ArrayList bots;
    public final AppState state;
    public final MutableState selected;
    public final byte kind;

    public NewGroupContent(ArrayList bots, AppState state, MutableState selected, byte kind) {
        this.bots = bots;
        this.state = state;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            NewBotParts.memberGrid(this.bots, this.state, this.selected, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
