package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.SavedContact;

/**
 * A contact form input's onValueChange, picked by kind: copies the SavedContact in the state with the
 * text in one field (23 region, 12 first address line, 19 second address line, 17 email); kind 28
 * keeps the text itself (a token field whose state holds a String).
 */
public final class ContactCallback implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public ContactCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        if (kind == 28) {
            state.setValue(text);
            return Unit.INSTANCE;
        }
        SavedContact c = (SavedContact) state.getValue();
        switch (kind) {
            case 23:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), text, c.getPostal(), c.getCountry()));
                break;
            case 12:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), text, c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                break;
            case 19:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), c.getEmail(), c.getPhone(), c.getAddress1(), text, c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                break;
            case 17:
                state.setValue(c.copy(c.getId(), c.getLabel(), c.getName(), text, c.getPhone(), c.getAddress1(), c.getAddress2(), c.getCity(), c.getRegion(), c.getPostal(), c.getCountry()));
                break;
        }
        return Unit.INSTANCE;
    }
}
