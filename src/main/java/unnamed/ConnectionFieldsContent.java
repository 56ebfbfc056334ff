/*
 * Turns one connection request into card rows. The request's kind string decides which rows are
 * added. Each row is a ComposableLambda bound to the MutableState that its input edits. A form
 * adds an optional payment row and one row per field, all sharing the values state. Every other
 * kind gets a secret row, and a login also gets a username row ahead of it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.design.CardRows;

import java.util.List;

/**
 * The connection request sheet's card rows (kind 4), as its submit reads them
 * (submitConnectionRequest): a form's payment (shown only) and fields into the values map, a login's username and secret,
 * any other request's secret.
 */
public final class ConnectionFieldsContent implements SingleArgFunction {
    public final ConnectionRequest request;
    /**
     * One state shared by every field row of a form.
     */
    public final MutableState values;
    public final MutableState account;
    public final MutableState secret;
    public final byte kind;

    public ConnectionFieldsContent(ConnectionRequest request, MutableState values, MutableState account, MutableState secret, byte kind) {
        this.request = request;
        this.values = values;
        this.account = account;
        this.secret = secret;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 4 is built, so instances must be constructed with 4.
        switch (this.kind) {
            case 4: {
                CardRows rows = (CardRows) arg;
                // The comparisons put the constant first, so a null kind matches neither and falls
                // through to the secret row instead of throwing.
                String kind = this.request.getKind();
                if ("form".equals(kind)) {
                    // A form that pays first shows what it pays and to whom (SwitchedLambda kind 14).
                    if (this.request.getPayment() != null) {
                        rows.row(new ComposableLambda(-1107240419, true, new SwitchedLambda(this.request.getPayment(), (byte) 14)));
                    }
                    // A null field list adds no field rows; the form still returns below without a
                    // secret row.
                    List fields = this.request.getFields();
                    if (fields != null) {
                        for (Object field : fields) {
                            rows.row(new ComposableLambda(-1107240416, true, new ScreenContentLambda3(field, this.values, (byte) 26)));
                        }
                    }
                    // Returning here is what keeps forms from also getting the secret row at the
                    // end.
                    return UnitValue.INSTANCE;
                }
                // A login ends with the username row first and the secret row second, because the
                // secret row is added after this block for every kind that is not a form.
                if ("login".equals(kind)) {
                    final MutableState username = this.account;
                    rows.row(new ComposableLambda(-1107240417, true, (ComposableFunction2) (c, ch) -> {
                        UiComposer composer = (UiComposer) c;
                        int changed = ((Number) ch).intValue();
                        // Unless the composer says the body must run, it skips to the group end
                        // and keeps the previous output.
                        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            composer.skipToGroupEnd();
                            return UnitValue.INSTANCE;
                        }
                        // The setter is rebuilt only when the username state object changes or
                        // nothing has been remembered yet, so recompositions reuse one
                        // StateSetter.
                        boolean stateChanged = composer.changed(username);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == EmptyMarker2.EMPTY) {
                            remembered = new StateSetter(username, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        MarketFieldsKt.PlainInput((String) username.getValue(), (SingleArgFunction) remembered, "Username", null, false, null, 0, 0,
                                false, null, composer, 24960, 1000);
                        return UnitValue.INSTANCE;
                    }));
                }
                // Reached for login and for every other non-form kind, including unknown ones;
                // this row edits the secret state.
                rows.row(new ComposableLambda(-1107240418, true, new ScreenContentLambda3(this.request, this.secret, (byte) 27)));
                return UnitValue.INSTANCE;
            }
            default:
                // Any kind other than 4 fails at once, naming the kind it got.
                throw new IllegalStateException("ConnectionFieldsContent kind " + this.kind);
        }
    }
}
