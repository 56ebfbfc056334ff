/*
 * Dispatches one of three composable calls by kind. Kinds 0 and 1 render a modal header from a
 * String title or a ComposableLambda title, and any other kind renders audio progress. invoke
 * takes the Composer as its first argument, ignores the second, and returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.design.ChromeKt;

public final class ModalLambda implements ComposableFunction2 {

    public final byte kind;
    public final int changed;
    public final Object data; // String, ComposableLambda or SharedAudio
    public final Object action; // can be CardSectionSource or Modifier
    public final byte flagsByte;

    public ModalLambda(Object data, Object action, int changed, int flagsBitMask, byte kind) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.changed = changed;
        // The byte cast keeps only the low eight bits, so a mask of 0x101 is stored as 1.
        this.flagsByte = (byte) flagsBitMask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte b2 = this.flagsByte;
        Unit unit = Unit.INSTANCE;
        // changed always has bit 0 set before updateChangedFlags, so 4 is passed on as 5, while
        // the flags byte goes through unchanged.
        int b = this.changed;
        Object action = this.action;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                ChromeKt.ModalHeader((String) data, (CardSectionSource) action, (Composer) arg0, BorderSpec.updateChangedFlags(b | 1), b2);
                return unit;
            case 1:
                ChromeKt.ModalHeader((ComposableLambda) data, (CardSectionSource) action, (Composer) arg0, BorderSpec.updateChangedFlags(b | 1), b2);
                return unit;
            default:
                FileDownloadCardKt.AudioProgress((SharedAudio) data, (Modifier) action, (Composer) arg0, BorderSpec.updateChangedFlags(b | 1), b2);
                return unit;
        }
    }
}
