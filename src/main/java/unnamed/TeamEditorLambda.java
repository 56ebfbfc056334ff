/*
 * A single three-argument composable callback that acts as three different ones, picked by kind.
 * Each constructor fixes kind and stores its arguments in the shared payload, store, slot and
 * state fields in its own order. invoke then casts them back according to that same kind. Kind 0
 * renders a team card section with a translated description, kind 1 forwards everything to
 * ShareCardFields, and kind 2 shows either a spinner or a Save button. A remembered content or
 * action object is rebuilt only when one of its checked inputs changes or nothing has been
 * remembered yet.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppStore;
import com.bralafen.android.DeferredActionFunction;
import com.bralafen.android.ShareCardOfferKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SavedLogin;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;

public final class TeamEditorLambda implements CardSectionSource {
    /**
     * Selects the branch in invoke. Only the constructors set it, so it is always 0, 1 or 2, and
     * the default branch handles 2.
     */
    public final byte kind;
    /**
     * These fields are untyped because their meaning depends on kind. Each must be read back with
     * the cast that matches its constructor, or invoke throws ClassCastException.
     */
    public final Object payload;
    public final Object store;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final CoroutineScope session;
    public final MutableState nameState;
    public final MutableState passState;
    public final MutableState emailState;

    /**
     * Kind 0 takes the team name, team store, onTeam callback, dispatch action and account store,
     * plus the three states that TeamListContent receives.
     */
    public TeamEditorLambda(String obj, TeamStore dev, CoroutineScope log, ComposableFunction2 teamStore, ThunkAction dev2, AccountStore callback, MutableState kListener, MutableState errorMessage, MutableState currentDevice) {
        this.kind = 0;
        this.payload = obj;
        this.store = dev;
        this.session = log;
        this.slotB = teamStore;
        this.slotC = dev2;
        this.slotD = callback;
        this.nameState = kListener;
        this.passState = errorMessage;
        this.emailState = currentDevice;
    }

    /**
     * Kind 2 puts the saved login into payload, where it may be null. nameState, passState and
     * emailState drive the choice between the spinner and the Save button.
     */
    public TeamEditorLambda(CoroutineScope subscriptionDelegate, ThunkAction lastLinkStatus, MutableState pushChunkSize, MutableState deleteLabel, MutableState isRestore, MutableState listItemOne, MutableState key, AppStore appDispatcher, SavedLogin connectionRemoteHost) {
        this.kind = 2;
        this.payload = connectionRemoteHost;
        this.session = subscriptionDelegate;
        this.store = appDispatcher;
        this.slotC = lastLinkStatus;
        this.nameState = pushChunkSize;
        this.passState = deleteLabel;
        this.emailState = isRestore;
        this.slotB = listItemOne;
        this.slotD = key;
    }

    /**
     * Kind 1 takes six states, the app store and the entry, and passes all of them on to
     * ShareCardFields.
     */
    public TeamEditorLambda(CoroutineScope subscriptionDelegate, MutableState pushChunkSize, MutableState deleteLabel, MutableState isRestore, MutableState listItemOne, MutableState key, MutableState state, AppStore appDispatcher, Entry connectionRemoteHost) {
        this.kind = 1;
        this.session = subscriptionDelegate;
        this.payload = appDispatcher;
        this.store = connectionRemoteHost;
        this.nameState = pushChunkSize;
        this.passState = deleteLabel;
        this.emailState = isRestore;
        this.slotB = listItemOne;
        this.slotC = key;
        this.slotD = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 0: {
                String teamName = (String) this.payload;
                TeamStore teamStore = (TeamStore) this.store;
                ComposableFunction2 onTeam = (ComposableFunction2) this.slotB;
                ThunkAction dispatch = (ThunkAction) this.slotC;
                AccountStore accountStore = (AccountStore) this.slotD;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Dereferences scope so that a null ColumnScope throws NullPointerException here;
                // the scope is not otherwise used in this branch.
                scope.getClass();
                // When the composer reports that this call can be skipped, the else branch skips
                // the whole group instead of rebuilding the card.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Example: with teamName "Ops", the first translated text has {name} replaced
                    // by Ops, then a space and the second translated text are appended. If a
                    // translation lacks {name}, nothing is replaced.
                    String description = ConcatKt.concat(FormatKt.replace(L10nKt.tr("{name} will belong to the team. Its members reach it with their own accounts; devices that aren't members' lose access.",
                            composer), "{name}", teamName), " ",
                            L10nKt.tr("The team needs an active subscription before computers can move into it.",
                            composer));
                    // The non-short-circuit | makes each changed or changedInstance call run on
                    // every pass, rather than stopping at the first change. dispatch is checked
                    // with changed, not changedInstance.
                    boolean invalid = composer.changedInstance(teamStore) | composer.changedInstance(this.session) | composer.changedInstance(onTeam) | composer.changed(dispatch) | composer.changedInstance(accountStore);
                    Object remembered = composer.rememberedValue();
                    // remembered equal to empty means nothing has been stored for this slot yet.
                    if (invalid || remembered == empty) {
                        TeamListContent content = new TeamListContent(this.session, dispatch, onTeam, this.nameState, this.passState, this.emailState, accountStore, teamStore);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    ControlsKt.CardSection("Teams you manage", description, null, null, (SingleArgFunction) remembered, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppStore it = (AppStore) this.payload;
                Entry entry = (Entry) this.store;
                MutableState first = (MutableState) this.slotB;
                MutableState second = (MutableState) this.slotC;
                MutableState third = (MutableState) this.slotD;
                // The states are passed in the order nameState, passState, emailState, slotB,
                // slotC, slotD, which lines up with the constructor's order of pushChunkSize
                // through state.
                com.bralafen.android.ShareCardFieldsKt.ShareCardFields(this.session, it, entry, this.nameState, this.passState, this.emailState, first, second, third, (BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
            default: {
                SavedLogin login = (SavedLogin) this.payload;
                AppStore appStore = (AppStore) this.store;
                ThunkAction dispatch = (ThunkAction) this.slotC;
                MutableState slotBState = (MutableState) this.slotB;
                MutableState slotDState = (MutableState) this.slotD;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // While nameState holds true, a spinner is shown in place of the Save button.
                    if (((Boolean) this.nameState.getValue()).booleanValue()) {
                        // Each branch opens its own replace group so the two layouts keep separate
                        // slots. The composer.end call after the if closes whichever group was
                        // opened.
                        composer.startReplaceGroup(-943510223);
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                    } else {
                        composer.startReplaceGroup(-943509032);
                        int length = ((String) this.passState.getValue()).length();
                        // Saving needs a value in passState plus either a saved login or a value in emailState.
                        boolean canSave = length > 0 && (login != null || ((String) this.emailState.getValue()).length() > 0);
                        // The action is rebuilt only when session, login, appStore or dispatch
                        // changes. The state objects it also receives are not part of this check.
                        boolean invalid = composer.changedInstance(this.session) | composer.changedInstance(login) | composer.changedInstance(appStore) | composer.changed(dispatch);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            DeferredActionFunction action = new DeferredActionFunction(this.session, dispatch, this.nameState, slotBState, this.passState, slotDState, this.emailState, appStore, login);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // canSave only enables or disables the button; the remembered action is
                        // passed either way.
                        ControlsKt.IconButton_FHprtrg("Save", "checkmark", null, canSave, 0L, (ThunkAction) remembered, composer, 54, 20);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
