package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks that the screens remember once and hand to a semantics modifier; kind selects
 * the block. They take the SemanticsPropertyReceiver and return Unit.
 */
public final class ClickAction implements SingleArgFunction {
    public final byte kind;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        receiver.getClass();
        switch (this.kind) {
            case 5:
            case 8:
                // The welcome title and the sign-in heading are headings.
                SemanticsPropertiesKt.heading(receiver);
                break;
            case 6:
                // The restore status row announces itself when it changes.
                SemanticsCalls.politeLiveRegion(receiver);
                break;
            case 7:
                // The spinner beside the status line says nothing of its own.
                break;
            default:
                throw new IllegalStateException("unknown semantics block " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
