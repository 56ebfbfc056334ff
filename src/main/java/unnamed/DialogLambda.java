/*
 * Captures dialog text, three boolean flags, a confirm action and two small style codes, and on
 * invoke passes them with the incoming first argument to DialogKt.renderDialog, returning zl4.a.
 */
package unnamed;

import com.bralafen.android.design.DialogKt;

public final class DialogLambda implements ComposableFunction2 {
    public final String title;
    public final boolean cancelable;
    public final boolean dismissible;
    public final boolean dismissOnOutside;
    public final ThunkAction onConfirm;
    public final short style;
    public final byte variant;

    public DialogLambda(String message, boolean cancelable, boolean dismissible, boolean dismissOnOutside, ThunkAction onConfirm, int style, int variant) {
        this.title = message;
        this.cancelable = cancelable;
        this.dismissible = dismissible;
        this.dismissOnOutside = dismissOnOutside;
        this.onConfirm = onConfirm;
        // Narrowing keeps only the low 16 bits, so style 70000 is stored as 4464; variant keeps
        // only 8 bits, so 200 becomes -56.
        this.style = (short)style;
        this.variant = (byte)variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qm1 composer = (qm1)obj;
        ((Number)obj2).intValue();
        // The unboxing just above throws ClassCastException for a non-Number and
        // NullPointerException for null, and its value is discarded.
        DialogKt.renderDialog(this.style, this.variant, this.onConfirm, composer, this.title, this.cancelable, this.dismissible, this.dismissOnOutside);
        return zl4.a;
    }
}
