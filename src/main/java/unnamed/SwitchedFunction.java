/*
 * Sets a semantics node's content description to a captured announcement's title, so accessibility
 * services read the banner's open button by that title.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bralafen.android.core.HostAnnouncement;

/** Kind 14: the announcement banner's open button reads as the announcement's title. */
public final class SwitchedFunction implements SingleArgFunction {
    public final Object captured;
    /**
     * Stored but not read: invoke runs the same body whatever kind is.
     */
    public final byte kind;

    public SwitchedFunction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // captured must be a HostAnnouncement, or the cast throws.
        SemanticsProps.setContentDescription((SemanticsPropertyReceiver) receiver, ((HostAnnouncement) this.captured).getTitle());
        return Unit.a;
    }
}
