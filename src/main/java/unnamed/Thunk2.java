package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.SavedContact;
import com.bralafen.android.design.CardRows;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A card's rows over a captured value and a state. Kind 10: an installed connector's credential fields,
 * one secure input per key of the connector, its value kept in the fields state (a map of key to text; a
 * key without an entry shows empty). Kind 11: a saved contact's details, the label, name, email and phone
 * rows over the contact state (the contact itself is only the caller's remember key).
 */
public final class Thunk2 implements Callback {
    public final byte kind;
    public final Object subject;
    public final MutableState state;

    public Thunk2(Object subject, MutableState state, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        CardRows rows = (CardRows) input;
        if (kind == 10) {
            InstalledConnector connector = (InstalledConnector) subject;
            for (String key : connector.getKeys()) {
                rows.row(new ComposableLambda(-1264087231, true, (ComposableFunction2) (composer, changed) -> {
                    String stored = (String) ((Map) state.getValue()).get(key);
                    SingleArgFunction onChange = text -> {
                        Map next = new LinkedHashMap((Map) state.getValue());
                        next.put(key, text);
                        state.setValue(next);
                        return kotlin.Unit.INSTANCE;
                    };
                    MarketFieldsKt.NotedInput(stored == null ? "" : stored, onChange, key, null, true, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }));
            }
        } else {
            // The contact's label (its title in the vault, which Save needs), then name, email and phone.
            rows.row(new ComposableLambda(-1637959610, true, (ComposableFunction2) (composer, changed) -> {
                MarketFieldsKt.FieldRow(54, new ComposableLambda(-1637959611, true, (ComposableFunction2) (input2, changed2) -> {
                    SingleArgFunction onChange = text -> {
                        SavedContact c = (SavedContact) state.getValue();
                        state.setValue(c.copy(c.getId(), (String) text, c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                        return kotlin.Unit.INSTANCE;
                    };
                    MarketFieldsKt.PlainInput(((SavedContact) state.getValue()).getLabel(), onChange, "Home", null, false, null, 0, 0, false, null, (Composer) input2, 432, 1016);
                    return kotlin.Unit.INSTANCE;
                }), (Composer) composer, "Label");
                return kotlin.Unit.INSTANCE;
            }));
            rows.row(new ComposableLambda(-1637959609, true, new FieldContent(state, (byte) 28)));
            rows.row(new ComposableLambda(500880266, true, new FieldContent(state, (byte) 29)));
            rows.row(new ComposableLambda(-1655247159, true, new ContactFieldContent(state, (byte) 0)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
