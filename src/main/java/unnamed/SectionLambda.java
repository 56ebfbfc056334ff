/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer; kind picks the target and the type each shared slot is cast back to. The kind-0
 * constructor keeps secondFlag as given, while the other three derive it from changed being
 * non-zero. Every case unboxes the incoming changed value and otherwise ignores it.
 */
package unnamed;

import com.bralafen.android.InviteStore;
import com.bralafen.android.NewBotViewKt;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.VoiceControlsKt;
import com.bralafen.android.core.Bot;

import java.util.List;

public final class SectionLambda implements TwoArgFunction {
    public final byte kind;
    /**
     * Holds an InviteStore, Bot, ThunkAction or String, depending on kind.
     */
    public final Object subject;
    public final boolean flag;
    public final boolean secondFlag;
    /**
     * Holds a title String, a List or a text String, depending on kind.
     */
    public final Object payload;
    public final ThunkAction action;

    public SectionLambda(InviteStore store, boolean flag, boolean secondFlag, String title, ThunkAction action, int changed) {
        this.kind = 0;
        this.subject = store;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.payload = title;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                InviteStore store = (InviteStore) subject;
                String title = (String) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Kind 0 always passes NodeLookup.updateChangedFlags(9).
                int changed = NodeLookup.updateChangedFlags(9);
                ReviewPromptKt.InviteSection(store, this.flag, this.secondFlag, title, this.action, composer, changed);
                return unit;
            }
            case 1: {
                Bot bot = (Bot) subject;
                List list = (List) payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Kinds 1 to 3 pass secondFlag as an int, 1 or 0, ahead of the action and the
                // composer, with flag passed last.
                NewBotViewKt.memberTileWithMask(this.secondFlag ? 1 : 0, this.action, composer, bot, list, this.flag);
                return unit;
            }
            case 2: {
                String text = (String) payload;
                // For kind 2, subject carries the second action rather than data.
                ThunkAction secondAction = (ThunkAction) subject;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PairingViewKt.ShowInstallPage(this.secondFlag ? 1 : 0, this.action, secondAction, composer, text, this.flag);
                return unit;
            }
            // Any kind above 2 lands here and expects two Strings.
            default: {
                String text = (String) payload;
                String otherText = (String) subject;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                VoiceControlsKt.roundButton(this.secondFlag ? 1 : 0, this.action, composer, text, otherText, this.flag);
                return unit;
            }
        }
    }

    public SectionLambda(Bot bot, List list, boolean flag, ThunkAction action, int changed) {
        this.kind = 1;
        this.subject = bot;
        this.payload = list;
        this.flag = flag;
        this.action = action;
        this.secondFlag = changed != 0;
    }

    /**
     * Text goes to payload and otherText to subject, and invoke passes payload before subject.
     */
    public SectionLambda(String text, String otherText, boolean flag, ThunkAction action, int changed) {
        this.kind = 3;
        this.payload = text;
        this.subject = otherText;
        this.flag = flag;
        this.action = action;
        this.secondFlag = changed != 0;
    }

    public SectionLambda(String text, boolean flag, ThunkAction action, ThunkAction secondAction, int changed) {
        this.kind = 2;
        this.payload = text;
        this.flag = flag;
        this.action = action;
        this.subject = secondAction;
        // For example, changed 0 gives secondFlag false, so ShowInstallPage receives 0 first.
        this.secondFlag = changed != 0;
    }
}
