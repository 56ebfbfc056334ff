/*
 * Acts as a single click handler for many screens, where the mode byte picks the behavior. What
 * payload and receiver hold depends on the mode, and each case casts them to the types it needs. A
 * mode paired with the wrong objects fails with ClassCastException at invoke time, not at
 * construction. Several cases hand keyed suspending blocks to an action$app method, and the rest
 * launch coroutines or write state directly.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.DevServerMenuRow$OpenAddress;
import com.bralafen.android.core.EncryptedChannel;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.InstalledSkill;

import unnamed.BoxLayout;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class MultiActionHandler implements ThunkAction {
    public final byte mode;
    /**
     * Payload and receiver are untyped on purpose. For example, mode 3 expects an AccountStore and
     * a CloudComputer, while mode 14 expects a VaultCategory and a MutableState.
     */
    public final Object payload;
    public final Object receiver;

    public MultiActionHandler(Object payload, Object receiver, byte mode) {
        super();
        this.mode = (byte)mode;
        this.payload = payload;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Mode 0 launches moveToAccount for the team controller on the payload scope.
                ComposeUtils.launch((CoroutineScope)this.payload, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ComputerTeamPartsKt.moveToAccount((ComputerTeamController)this.receiver, (kotlin.coroutines.Continuation) c), 3);
                return Unit.value;
            }
            case 1: {
                // Mode 1 does nothing for a null machine. Otherwise it queues updateCloudComputer
                // under the key from CloudMachineAction.Update for that computer id.
                CloudMachine machine = (CloudMachine)this.payload;
                AccountStore onRetry = (AccountStore)this.receiver;
                if (machine != null) {
                    String computerId = machine.getCloudComputerId();
                    onRetry.getClass();
                    computerId.getClass();
                    String key = CloudMachineAction.Update.key(computerId);
                    kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> update = c -> AccountStoreCloudKt.updateCloudComputer(onRetry, computerId, c);
                    onRetry.action$app(update, key);
                }
                return Unit.value;
            }
            case 2: {
                AccountStore accounts = (AccountStore)this.payload;
                AppStore user = (AppStore)this.receiver;
                // Mode 2 needs an open channel. It then skips computers already being added or
                // joined, and does nothing when no cloud account is available.
                EncryptedChannel channel = user.getChannel$app();
                if (channel != null) {
                    String id = user.getId();
                    // only ask once per computer, and only when a cloud account is available
                    if (!((AccountContext)accounts.getState().getValue()).getAddingToAccount().containsKey(id) && !accounts.getJoining$app().contains(id) && accounts.getCloud$app() != null) {
                        @SuppressWarnings("unused") int it = Analytics.warmup;
                        // The analytics event is recorded only when the request is actually
                        // launched, and it is recorded before the launch.
                        Analytics.capture(AnalyticsEvent$AddToAccountAsked.INSTANCE);
                        kotlin.jvm.functions.Function2<Object, Object, Object> addToAccount = (s, c) -> new AddToAccountRun(accounts, id, user, channel).invoke((kotlin.coroutines.Continuation) c);
                        // The add-to-account run is launched on the account store's own scope, not
                        // a composable scope, so it is not tied to the composable.
                        ComposeUtils.launch(accounts.getContextScope$app(), null, null, addToAccount, 3);
                    }
                }
                return Unit.value;
            }
            case 3: {
                AccountStore onPairComputer = (AccountStore)this.payload;
                // Mode 3 keys the revoke action as "revoke:" plus the computer id. For example, id
                // "c1" gives "revoke:c1".
                String computerId = ((CloudComputer)this.receiver).getComputerId();
                onPairComputer.getClass();
                computerId.getClass();
                String key = "revoke:".concat(computerId);
                kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> revoke = c -> AccountStoreAccountKt.revokeAccess(onPairComputer, computerId, c);
                onPairComputer.action$app(revoke, key);
                return Unit.value;
            }
            case 4: {
                // Mode 4 passes the menu row's address to the open callback.
                SingleArgFunction onClick = (SingleArgFunction)this.payload;
                String address = ((DevServerMenuRow$OpenAddress)this.receiver).getAddress();
                SingleArgFunction openAddress = onClick;
                openAddress.invoke(address);
                return Unit.value;
            }
            case 5: {
                // Modes 5 and 6 both set a pending Removal in the receiver state. The third
                // argument is false for a connector and true for a skill.
                InstalledConnector payload = (InstalledConnector)this.payload;
                ((MutableState)this.receiver).setValue(new Removal(payload.getId(), payload.getName(), false));
                return Unit.value;
            }
            case 6: {
                InstalledSkill skill = (InstalledSkill)this.payload;
                ((MutableState)this.receiver).setValue(new Removal(skill.getId(), skill.getName(), true));
                return Unit.value;
            }
            case 7: {
                // Mode 7 launches a coroutine that calls the receiver function with the
                // coroutine's continuation.
                ComposeUtils.launch((CoroutineScope)this.payload, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ((SingleArgFunction)this.receiver).invoke(c), 3);
                return Unit.value;
            }
            case 8: {
                AppStore onRemove = (AppStore)this.payload;
                ImageSource image = (ImageSource)this.receiver;
                // Mode 8 keys the image copy as "copy:" plus the image id, so each image has its
                // own copy action.
                String id = BoxLayout.concat("copy:", image.getId());
                kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> source = c -> AppStoreImageCopyKt.copyImageLater(onRemove, image, c);
                onRemove.action$app(source, id);
                return Unit.value;
            }
            // Mode 9 runs the payload action first and only then moves the step to Scan.
            case 9: {
                ((ThunkAction)this.payload).invoke();
                ((MutableState)this.receiver).setValue(Step.Scan);
                return Unit.value;
            }
            case 10: {
                // Modes 10 and 11 start and finish a roster reorder. Mode 10 passes the receiver
                // id, and mode 11 passes the receiver callback.
                RosterReorder reorder = (RosterReorder)this.payload;
                RosterReorder.begin(reorder, (String)this.receiver);
                return Unit.value;
            }
            case 11: {
                RosterReorder reorder = (RosterReorder)this.payload;
                RosterReorder.end(reorder, (SingleArgFunction)this.receiver);
                return Unit.value;
            }
            // Mode 12 passes the hit's ref to the payload callback.
            case 12: {
                ((SingleArgFunction)this.payload).invoke(((Hit)this.receiver).getRef());
                return Unit.value;
            }
            case 13: {
                // Mode 13 launches the block returned by reloadTeams on the payload scope.
                ComposeUtils.launch((CoroutineScope)this.payload, null, null, TeamsReloadKt.reloadTeams((TeamStore)this.receiver), 3);
                return Unit.value;
            }
            // Mode 14 stores the payload category as the selected one.
            case 14: {
                ((MutableState)this.receiver).setValue((VaultCategory)this.payload);
                return Unit.value;
            }
            // Any mode above 14 opens the edit page for the login whose detail is in the receiver.
            default: {
                ((SingleArgFunction)this.payload).invoke(new VaultPage$EditLogin(((VaultPage$LoginDetail)this.receiver).getId()));
                return Unit.value;
            }
        }
    }
}
