/*
 * Runs one of four composable bodies chosen by kind. Kind 0 shows the notifications row from the
 * computer's push setting, bound to PricesKt.notifications. Kind 1 shows a full-width
 * BralafenSwitch bound to AppStoreBotsKt.setAutoOrder. Kind 2 draws the message composer input's
 * decoration around a composable. Any other kind draws a search hit row. For kinds 0 and 1, the
 * store's function reference is remembered and rebuilt only when a different store instance
 * arrives.
 */
package com.bralafen.android;

import unnamed.al1;

import com.bralafen.android.design.ControlsKt;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.FunctionReference;
import unnamed.NoOpModifier;
import unnamed.NodeTree;
import unnamed.SingleArgFunction;
import unnamed.BorderSpec;
import unnamed.ComposableLambda;
import unnamed.Unit;

public final class SwitchRowContent implements ComposableFunction2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind 2.
     */
    public SwitchRowContent(MessageComposerKt$ComposerInput$1$1 row, ComposableLambda composable, int i) {
        this.kind = 2;
        this.first = row;
        this.second = composable;
    }

    public SwitchRowContent(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                AppState appState = (AppState) this.first;
                AppStore appStore = (AppStore) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = intValue & 1;
                // When the flags show nothing changed, the composer may skip and keep the previous
                // row.
                if (composer.shouldExecute(i, (intValue & 3) != 2)) {
                    boolean notifications = appState.getComputer().getPushEnabled();
                    boolean storeChanged = composer.changedInstance(appStore);
                    Object remembered = composer.rememberedValue();
                    // changedInstance compares the store by reference, so the function reference
                    // is rebuilt only for a different store object.
                    if (storeChanged || remembered == EmptyMarker2.EMPTY) {
                        remembered = new ComputersViewKt$computerRows$5$1$1(1, appStore, PricesKt.class, "notifications", "notifications(Lcom/bralafen/android/AppStore;Z)Z", 9);
                        composer.updateRememberedValue(remembered);
                    }
                    ComputerNotificationsRowKt.ComputerNotificationsRow(0, (al1) remembered, (unnamed.qm1) composer, notifications);
                    unit = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) this.first;
                AppStore appStore2 = (AppStore) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = intValue2 & 1;
                if (composer2.shouldExecute(i2, (intValue2 & 3) != 2)) {
                    // The switch shows the captured Boolean, which throws NullPointerException on
                    // unboxing if first is null.
                    boolean booleanValue = bool.booleanValue();
                    boolean storeChanged2 = composer2.changedInstance(appStore2);
                    Object remembered2 = composer2.rememberedValue();
                    if (storeChanged2 || remembered2 == EmptyMarker2.EMPTY) {
                        remembered2 = new ComputersViewKt$computerRows$6$1$1(1, appStore2, AppStoreBotsKt.class, "setAutoOrder", "setAutoOrder(Lcom/bralafen/android/AppStore;Z)V", 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ControlsKt.BralafenSwitch(booleanValue, (SingleArgFunction) ((FunctionReference) remembered2), NodeTree.fillMaxWidth(1.0f, NoOpModifier.INSTANCE), false, CrashReports.getLambda$408243181$app(), composer2, 24960, 8);
                    unit = Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 2:
                ((MessageComposerKt$ComposerInput$1$1) this.first).Decoration(BorderSpec.of(7), (ComposableLambda) this.second, (Composer) obj);
                return Unit.INSTANCE;
            default:
                // The second invoke argument must be an Integer and is passed to hitRow as it is.
                SearchViewKt.hitRow((Hit) this.first, (SingleArgFunction) this.second, (Composer) obj, (Integer) obj2);
                return Unit.INSTANCE;
        }
    }
}
