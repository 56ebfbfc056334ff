package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.core.KeyRow;
import java.util.ArrayList;
import java.util.List;

/** A login key row's field (kind 0 its name, kind 1 its value): the row at index takes the typed text; the list is replaced, not mutated. */
public final class RowFieldLambda implements SingleArgFunction {
    public final int index;
    public final MutableState rows;
    public final byte kind;

    public RowFieldLambda(int index, MutableState rows, byte kind) {
        this.index = index;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        List current = (List) this.rows.getValue();
        if (this.index < 0 || this.index >= current.size()) {
            return kotlin.Unit.INSTANCE;
        }
        List next = new ArrayList(current);
        KeyRow row = (KeyRow) next.get(this.index);
        next.set(this.index, this.kind == 0 ? row.copy((String) text, row.getValue(), row.getSaved(), row.getNamed())
                : row.copy(row.getName(), (String) text, row.getSaved(), row.getNamed()));
        this.rows.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
