package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.AppConnectionSession;

import java.util.Map;

/**
 * One of R8's merged zero-argument lambdas, as its one caller builds it: kind 6 is the Composio
 * connect sheet's Connect button, which sends the fields typed so far to the connection session.
 * The other kinds stand in no file.
 */
public final class DecodeTask implements ThunkAction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DecodeTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((AppConnectionSession) this.first).submit((Map) ((MutableState) this.second).getValue());
        return Unit.INSTANCE;
    }
}
