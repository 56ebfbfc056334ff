/*
 * Holds the arguments of one of four row composables and calls the one chosen by kind when invoked
 * with two arguments. The kind 2 and kind 3 constructors put the click action in second and the
 * label string in third, matching the casts in invoke. The general constructor stores its
 * arguments in the order given.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.ShareChoice;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.core.Entry;

public final class ScreenLambda2 implements ComposableFunction2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Change flags narrowed to short, so only their low 16 bits are kept.
     */
    public final short bits;

    public ScreenLambda2(ShareChoice share, boolean busy, String label, ThunkAction onClick, int changed) {
        super();
        this.kind = 3;
        this.first = share;
        this.flag = busy;
        this.third = label;
        this.second = onClick;
        this.bits = (short) changed;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the lowest bit before passing the flags through
                // BorderSpec.changedFlags; the other kinds pass bits unchanged.
                ChatRowsKt.NoticeRow(BorderSpec.changedFlags(this.bits | 1), (ThunkAction) this.second, (ThunkAction) this.third, (qm1) v1, (Entry) this.first, this.flag);
                break;
            case 1:
                RoutinesViewKt.RoutineRow(this.bits, (qm1) v1, (AppStore) this.third, (String) this.first, (String) this.second, this.flag);
                break;
            case 2:
                // Only kind 2 casts v1 to UiComposer, the rest cast it to qm1, and v2 is never
                // used.
                ScreenViewKt.restartBarKey(this.bits, (ThunkAction) this.second, (UiComposer) v1, (String) this.first, (String) this.third, this.flag);
                break;
            default:
                // Kind 3 and any kind above 3 land here.
                ShareToBotKt.ShareBotRowKeyed(this.bits, (ThunkAction) this.second, (qm1) v1, (ShareChoice) this.first, (String) this.third, this.flag);
                break;
        }
        return zl4.a;
    }

    public ScreenLambda2(byte kind, int bits, Object first, Object second, Object third, boolean flag) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.bits = (short) bits;
    }

    public ScreenLambda2(String first, String second, boolean flag, ThunkAction click, int bits) {
        super();
        this.kind = 2;
        this.first = first;
        this.third = second;
        this.flag = flag;
        this.second = click;
        this.bits = (short) bits;
    }
}
