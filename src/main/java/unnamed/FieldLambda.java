package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A connection form's field: the typed text is stored in the values map under the field's name
 * (kind 5 a Composio field, 7 a secure form field, 8 a market input).
 */
public final class FieldLambda implements SingleArgFunction {
    public final Object field;
    public final State values;
    public final byte kind;

    public FieldLambda(Object field, State values, byte kind) {
        this.field = field;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        String name;
        switch (this.kind) {
            case 5:
                name = ((com.bralafen.android.core.ComposioField) this.field).getName();
                break;
            case 7:
                name = ((com.bralafen.android.core.SecureFormField) this.field).getName();
                break;
            default:
                name = ((com.bralafen.android.core.MarketInput) this.field).getName();
                break;
        }
        Map next = new LinkedHashMap((Map) this.values.getValue());
        next.put(name, text);
        ((MutableState) this.values).setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
