/*
 * Composes the trailing account control of a row: a back button, an account icon button or an
 * account switcher, chosen from the account list, two boolean states, the switch flag and the
 * screen's signed-in status. Each branch keeps its click action in the composer's remembered slot
 * and rebuilds it only when the state or store it wraps changes. The branches are tested in order,
 * so a non-empty account list always wins, whatever the other inputs hold.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.OfficialScreen;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;

import java.util.ArrayList;

public final class AccountButtonContent implements CardSectionSource {
    public final ArrayList accountList;
    /**
     * Read for its Boolean value in the second branch, and wrapped by the actions of the first two
     * branches.
     */
    public final State signedInState;
    public final boolean isAccountSwitchEnabled;
    public final OfficialScreen screen;
    /**
     * Wrapped by the actions of the account icon button and the account switcher.
     */
    public final State signedInFlow;
    public final AccountContext accountContext;
    public final State loginState;
    public final AccountStore accountStore;

    public AccountButtonContent(ArrayList accountList, State signedInState, boolean isAccountSwitchEnabled, OfficialScreen screen, State signedInFlow, AccountContext accountContext, State loginState, AccountStore accountStore) {
        this.accountList = accountList;
        this.signedInState = signedInState;
        this.isAccountSwitchEnabled = isAccountSwitchEnabled;
        this.screen = screen;
        this.signedInFlow = signedInFlow;
        this.accountContext = accountContext;
        this.loginState = loginState;
        this.accountStore = accountStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;

        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // shouldExecute gets bit 0 of changed and whether changed & 17 differs from 16. For
        // example, changed = 16 passes 0 and false, and changed = 17 passes 1 and true. When it
        // returns false, nothing new is emitted and the group is skipped.
        if (composer.shouldExecute(1 & changed, (changed & 17) != 16)) {
            Object empty = EmptySlot.VALUE;
            // First branch: any saved account gives a back button whose action wraps
            // signedInState. Each branch opens a replace group under its own key, so one branch
            // never reads another branch's remembered action.
            if (!this.accountList.isEmpty()) {
                composer.startReplaceGroup(1470304900);
                State state = this.signedInState;
                boolean stateChanged = composer.changed(state);
                Object action = composer.rememberedValue();
                // The action is rebuilt when the composer reports signedInState as changed, or
                // when the slot is still empty on first composition. Otherwise the cached instance
                // is reused.
                if (stateChanged || action == empty) {
                    action = new StateToggleAction((MutableState) state, (byte) 19);
                    composer.updateRememberedValue(action);
                }
                ChromeKt.BackButton(0, (ThunkAction) action, composer);
                composer.end(false);
            } else {
                // The value is unboxed, so signedInState must hold a non-null Boolean.
                boolean signedInValue = (Boolean) this.signedInState.getValue();
                // Example: with no accounts, signedInState true, switching disabled and the screen
                // signed in, this back button is shown. With signedInState false, the later
                // branches decide.
                if (signedInValue && (this.isAccountSwitchEnabled || this.screen.getSignedIn())) {
                    composer.startReplaceGroup(1470311652);
                    State state = this.signedInState;
                    boolean stateChanged = composer.changed(state);
                    Object action = composer.rememberedValue();
                    if (stateChanged || action == empty) {
                        action = new StateToggleAction((MutableState) state, (byte) 20);
                        composer.updateRememberedValue(action);
                    }
                    ChromeKt.BackButton(0, (ThunkAction) action, composer);
                    composer.end(false);
                } else {
                    boolean signedIn = this.screen.getSignedIn();
                    State flowState = this.signedInFlow;
                    // Reached only when signedInState is false, or when neither the switch flag
                    // nor the screen's signed-in status holds. A signed-in screen then shows the
                    // account icon button.
                    if (signedIn) {
                        composer.startReplaceGroup(1470314469);
                        boolean stateChanged = composer.changed(flowState);
                        Object action = composer.rememberedValue();
                        if (stateChanged || action == empty) {
                            action = new StateToggleAction((MutableState) flowState, (byte) 21);
                            composer.updateRememberedValue(action);
                        }
                        ControlsKt.IconButton_FHprtrg("Account", "person.crop.circle", null, false, 0L, (ThunkAction) action, composer, 54, 28);
                        composer.end(false);
                    } else if (this.isAccountSwitchEnabled) {
                        composer.startReplaceGroup(1470318004);
                        boolean stateChanged = composer.changed(flowState);
                        Object action = composer.rememberedValue();
                        if (stateChanged || action == empty) {
                            action = new StateToggleAction((MutableState) flowState, (byte) 22);
                            composer.updateRememberedValue(action);
                        }
                        ThunkAction switchAction = (ThunkAction) action;
                        BotListViewKt.AccountSwitcherButton(this.accountContext, switchAction, composer, 8);
                        composer.end(false);
                    } else {
                        // Fallback for no accounts, not signed in and switching disabled: a back
                        // button whose action combines the account store with loginState.
                        composer.startReplaceGroup(1470320892);
                        androidx.compose.runtime.MutableState login = (androidx.compose.runtime.MutableState) this.loginState;
                        boolean loginChanged = composer.changed(login);
                        AccountStore store = this.accountStore;
                        // The non-short-circuit | runs both checks on every pass, so either a new
                        // store instance or a changed login state rebuilds the action.
                        boolean invalid = loginChanged | composer.changedInstance(store);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new StoreStateAction(store, login, (byte) 3);
                            composer.updateRememberedValue(action);
                        }
                        ChromeKt.BackButton(0, (ThunkAction) action, composer);
                        composer.end(false);
                    }
                }
            }

        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
