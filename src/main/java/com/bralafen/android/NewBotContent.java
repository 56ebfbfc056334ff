/*
 * Shows either the new-group screen or the new-bot screen inside a movable group keyed by the
 * account context's id and generation. For a bot, it turns each available computer into an id
 * paired with a display name, marking computers whose actual connection is not Ready as offline.
 * It also hands the view a remembered setter for the selected computer. Skipping follows the usual
 * changed flags for the state and store arguments.
 */
package com.bralafen.android;

import com.bralafen.android.core.LinkState;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AnnotatedValue;
import unnamed.CollectionUtils;
import unnamed.EmptyMarker2;
import unnamed.FormatKt;
import unnamed.ItemContentAction;
import unnamed.Composer;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.Unit;

public final class NewBotContent implements ItemContentAction {
    public final AccountContext accountContext;
    public final NewTarget target;
    public final ArrayList computers;
    public final MutableState selectedState;

    public NewBotContent(AccountContext accountContext, NewTarget newTarget, ArrayList arrayList, MutableState mutableState2) {
        this.accountContext = accountContext;
        this.target = newTarget;
        this.computers = arrayList;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AppState appState = (AppState) obj;
        AppStore appStore = (AppStore) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // Fill in the changed flags for the state and store arguments when the caller left them open
        int i = (intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(appState) : composer.changedInstance(appState)) ? 4 : 2) | intValue : intValue;
        if ((intValue & 48) == 0) {
            i |= ((intValue & 64) == 0 ? composer.changed(appStore) : composer.changedInstance(appStore)) ? 32 : 16;
        }
        int i2 = i & 1;
        // When the flags show both arguments reported unchanged, the composer may skip and keep
        // the previous screen.
        if (composer.shouldExecute(i2, (i & 147) != 146)) {
            // Keying on the context id and generation starts fresh remembered state when the
            // account context changes.
            composer.startMovableGroup(-2041799295, composer.joinKey(this.accountContext.getContextId(), this.accountContext.getGeneration()));
            if (this.target.getGroup()) {
                composer.startReplaceGroup(-2041797340);
                // Mask 14 passes the state flags and mask 112 passes the store flags through in
                // place.
                NewBotViewKt.NewGroupView((i & 14) | 72 | (i & 112), composer, appState, appStore);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2041791780);
                ArrayList availableComputers = BralafenAppKt.availableComputers(this.accountContext, this.computers);
                // The list is sized to the available computers, or to 10 when CollectionUtils
                // cannot read a size.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(availableComputers, 10));
                Iterator it = availableComputers.iterator();
                while (it.hasNext()) {
                    AppState appState2 = (AppState) it.next();
                    String id = appState2.getComputer().getId();
                    // The check uses the actual connection, so only a Ready link counts as online.
                    boolean z = appState2.getActualConnection() instanceof LinkState.Ready;
                    String hostName = CrashReports.getHostName(appState2);
                    if (!z) {
                        // For example, a host named "studio" that is not Ready is listed as
                        // "studio (offline)".
                        hostName = FormatKt.concat(hostName, " (offline)");
                    }
                    arrayList.add(new AnnotatedValue(id, hostName));
                }
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker2.EMPTY) {
                    // The setter is created on first composition and reused after that.
                    remembered = new StateSetterLambda(this.selectedState, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                // Mask 14 and mask 112 carry the state and store flags into NewBotView's first two
                // parameters.
                int i3 = (i & 112) | 3144 | (i & 14);
                NewBotViewKt.NewBotView(appState, appStore, arrayList, (SingleArgFunction) remembered, composer, i3);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
