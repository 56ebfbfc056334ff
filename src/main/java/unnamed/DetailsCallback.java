package unnamed;

import androidx.compose.runtime.MutableState;

/** Callbacks of the bot details sheet; [kind] selects which. */
public final class DetailsCallback implements SingleArgFunction {
    public final SingleArgFunction onOpen;
    public final MutableState details;
    public final byte kind;

    public DetailsCallback(SingleArgFunction onOpen, MutableState details, byte kind) {
        this.onOpen = onOpen;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object botId) {
        switch (this.kind) {
            case 0:
                // Chat: the sheet closes, then the bot opens (as ChatSheets' details sheet does).
                this.details.setValue(null);
                this.onOpen.invoke(botId);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("DetailsCallback kind " + this.kind);
        }
    }
}
