/*
 * Sets a work row's accessibility content description to the requesting bot's name when Compose
 * applies its semantics block. The receiver must be a SemanticsPropertyReceiver, or the cast
 * fails.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.bralafen.android.core.Bot;

/** Kind 18: the semantics of a work row's source mark: the requesting bot's name. */
public final class RequesterLabel implements Callback {
    public final Bot requester;
    public final byte kind;

    public RequesterLabel(Bot requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.requester.getName());
        return kotlin.Unit.INSTANCE;
    }
}
