package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountScreen$Analytics;
import com.bralafen.android.AccountScreen$CreaturePlayer;
import com.bralafen.android.AccountScreen$OfficeScene;
import com.bralafen.android.AppStore;
import com.bralafen.android.core.Compaction;
import com.bralafen.android.core.Compaction$Early;
import com.bralafen.android.core.Compaction$NearLimit;
import com.bralafen.android.core.Compaction$Off;
import com.bralafen.android.core.Compaction$Tokens;
import com.bralafen.android.core.CompactionTokens;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;

/**
 * R8 merged zero-argument lambdas (kind selects the body): click actions, menu builders and
 * accessibility actions. The captured values sit in first to fourth in the order the callers pass
 * them; a one-value lambda (single) has only first.
 */
public final class ActionLambda implements yk1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean single;
    public final byte kind;

    public ActionLambda(Object first, byte kind) {
        this.first = first;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.single = true;
        this.kind = kind;
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.single = false;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                // The compaction dropdown: the fixed choices, the model's token presets (labels kept
                // as they are), and "Custom size…" when the bot offers token sizes. A choice is
                // handed to the callback by DispatchLambda3 kind 3.
                Compaction current = (Compaction) this.first;
                CompactionTokens tokens = (CompactionTokens) this.second;
                al1 callback = (al1) this.third;
                MutableState shown = (MutableState) this.fourth;
                ArrayList items = new ArrayList();
                Compaction[] fixed = {Compaction$Off.INSTANCE, Compaction$Early.INSTANCE, Compaction$NearLimit.INSTANCE};
                for (Compaction choice : fixed) {
                    items.add(new MenuItem(choice.getLabel(), null, Boolean.valueOf(choice.equals(current)), false, false,
                            false, null, null, new DispatchLambda3(callback, choice, (byte) 3), 1016));
                }
                if (tokens != null) {
                    for (Object preset : tokens.getPresets()) {
                        Compaction choice = new Compaction$Tokens((Long) preset);
                        items.add(new MenuItem(choice.getLabel(), null, Boolean.valueOf(choice.equals(current)), false,
                                false, false, null, null, new DispatchLambda3(callback, choice, (byte) 3), 888));
                    }
                    items.add(new MenuItem("Custom size…", null, null, false, false, false, null, null,
                            new StateUpdateAction(shown, (byte) 14), 1020));
                }
                return items;
            }
            case 7: {
                // "Use URL": the trimmed URL goes to the picker's callback.
                SingleArgFunction onClick = (SingleArgFunction) this.first;
                MutableState urlState = (MutableState) this.fourth;
                onClick.invoke(((String) urlState.getValue()).trim());
                return Unit.INSTANCE;
            }
            case 8: {
                // A file row's overflow action: View, else Play/Pause, else the download action.
                ThunkAction viewAction = (ThunkAction) this.first;
                SharedAudio sharedAudio = (SharedAudio) this.second;
                ThunkAction downloadAction = (ThunkAction) this.third;
                ThunkAction playAction = (ThunkAction) this.fourth;
                if (viewAction != null) {
                    viewAction.invoke();
                } else if (sharedAudio != null) {
                    playAction.invoke();
                } else {
                    downloadAction.invoke();
                }
                return Boolean.TRUE;
            }
            case 18:
                if (this.single) {
                    ((SingleArgFunction) this.first).invoke(AccountScreen$CreaturePlayer.INSTANCE);
                    return Unit.INSTANCE;
                }
                break;
            case 26:
                ((SingleArgFunction) this.first).invoke(AccountScreen$Analytics.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((SingleArgFunction) this.first).invoke(AccountScreen$OfficeScene.INSTANCE);
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActionLambda kind " + this.kind);
    }
}
