package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.SavedContact;

/**
 * A contact or login form input's onValueChange, picked by kind: the plain String inputs (18 website,
 * 21 password, 13 username) keep the text in the state; the others copy the SavedContact in the state
 * with the text in one field (16 phone, 20 name, 15 postal code, 14 country, 24 city).
 */
public final class FieldValueSetter implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public FieldValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        if (kind == 18 || kind == 21 || kind == 13) {
            state.setValue(text);
            return Unit.INSTANCE;
        }
        SavedContact c = (SavedContact) state.getValue();
        switch (kind) {
            case 16:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), text, c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                break;
            case 20:
                state.setValue(c.copy(c.getId(), c.getLabel(), text, c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                break;
            case 15:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), text, c.getCountry()));
                break;
            case 14:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), text));
                break;
            case 24:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), text, c.getRegion(), c.getPostal(), c.getCountry()));
                break;
        }
        return Unit.INSTANCE;
    }
}
