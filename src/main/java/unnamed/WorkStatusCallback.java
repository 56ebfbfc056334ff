/*
 * Sets a semantics node's content description to the stored title when it is invoked as a
 * semantics block. A receiver that is not a SemanticsPropertyReceiver fails the cast and throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 0: a work mark's semantics: the status's title as its content description. */
public final class WorkStatusCallback implements Callback {
    public final String title;
    public final byte kind;

    public WorkStatusCallback(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.title);
        return kotlin.Unit.INSTANCE;
    }
}
