package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.core.KeyRow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A login key row's Remove: the row at index leaves the list; a saved key's name is added to the
 * pending collection (the keys to drop when the form is saved).
 */
public final class RemoveRowLambda implements ThunkAction {
    public final KeyRow row;
    public final MutableState rows;
    public final int index;
    public final MutableState pending;

    public RemoveRowLambda(KeyRow row, MutableState rows, int index, MutableState pending) {
        this.row = row;
        this.rows = rows;
        this.index = index;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        List current = (List) this.rows.getValue();
        if (this.index >= 0 && this.index < current.size()) {
            List next = new ArrayList(current);
            next.remove(this.index);
            this.rows.setValue(next);
        }
        if (this.row.getSaved()) {
            Object held = this.pending.getValue();
            if (held instanceof Set || held == null) {
                Set next = held == null ? new LinkedHashSet() : new LinkedHashSet((Set) held);
                next.add(this.row.getName());
                this.pending.setValue(next);
            } else {
                List next = new ArrayList((Collection) held);
                next.add(this.row.getName());
                this.pending.setValue(next);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
