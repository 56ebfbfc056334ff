/*
 * One composable lambda class whose kind picks between two bodies. Kind 0, from the first
 * constructor, lays out a Box node, keeps a remembered back-stack slot, builds the route list and
 * passes a kind-1 instance as the NavStack content. Kind 1, from the second constructor, hands
 * every captured value plus the String it receives to MainTabsKt.TabContent. The state field holds
 * the AppState for kind 0 and the remembered MutableState for kind 1; the other fields pass from
 * the outer instance to the inner one unchanged.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.MainTabsKt;
import com.bralafen.android.design.ChromeKt;

import java.util.ArrayList;

public final class NavStackLambda implements ComposableFunction3 {
    public final byte kind;
    public final AccountContext context;
    public final ArrayList chats;
    public final AccountStore store;
    public final ThunkAction onBack;
    public final ThunkAction onSelect;
    public final SingleArgFunction title;
    public final SingleArgFunction subtitle;
    public final ComposableFunction2 navigation;
    public final SingleArgFunction actions;
    public final float elevation;
    /**
     * Typed by kind: AppState for kind 0 and the back-stack MutableState for kind 1, so the casts
     * in invoke depend on kind.
     */
    public final Object state;
    public final ComposableLambda onClose;

    // Outer lambda: lays out the box that hosts the roster nav stack.
    public NavStackLambda(AppState appState, AccountStore accountStore, AccountContext tier, ArrayList chats, ThunkAction onBack, ThunkAction onSelect, SingleArgFunction title, SingleArgFunction subtitle, ComposableFunction2 navigation, SingleArgFunction actions, float elevation, ComposableLambda onClose) {
        this.kind = 0;
        this.state = appState;
        this.store = accountStore;
        this.context = tier;
        this.chats = chats;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.navigation = navigation;
        this.actions = actions;
        this.elevation = elevation;
        this.onClose = onClose;
    }

    // Inner lambda: renders the tab content for a route.
    public NavStackLambda(AccountContext tier, ArrayList chats, AccountStore accountStore, ThunkAction onBack, ThunkAction onSelect, SingleArgFunction title, SingleArgFunction subtitle, ComposableFunction2 navigation, SingleArgFunction actions, float elevation, MutableState navBackStack, ComposableLambda onClose) {
        this.kind = 1;
        this.context = tier;
        this.chats = chats;
        this.store = accountStore;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.navigation = navigation;
        this.actions = actions;
        this.elevation = elevation;
        this.state = navBackStack;
        this.onClose = onClose;
    }

    /**
     * For kind 0 the arguments are the BoxScope, the composer and the change flags; for kind 1
     * they are a String, the composer and the flags. Both kinds return the unit value.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unit = UnitValue.instance;
        Object obj4 = this.state;
        switch (b) {
            case 0: {
                AppState appState = (AppState) obj4;
                BoxScope scope = (BoxScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when the flags masked by 17 equal 16; when
                // shouldExecute returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = ModifierDefaults.defaultModifier;
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(ComposeNodeKeys.defaultAlignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposeKt.materializeModifier(composer, modifier);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startNode();
                    // A new layout node is created on first insertion; during recomposition the
                    // existing node is reused, and only its properties are set below.
                    if (composer.getInserting()) {
                        composer.createNode(NodeCoordinator.factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(ComposeNodeKeys.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    Updater.set(ComposeNodeKeys.setKeyHash, composer, keyHash);
                    Updater.reconcileKeyHash(composer);
                    Updater.set(ComposeNodeKeys.setModifier, composer, materialized);
                    // The empty marker means nothing has been remembered at this slot yet, so the
                    // null-holding state is created once and then kept across recompositions.
                    Object remembered = composer.rememberedValue();
                    String route = null;
                    Object empty = EmptyMarker2.empty;
                    if (remembered == empty) {
                        remembered = Updater.mutableStateOf(null);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState navBackStack = (MutableState) remembered;
                    // The slot is written only for a non-null AppState, so after appState turns
                    // null it still holds the last one passed in.
                    if (appState != null) {
                        navBackStack.setValue(appState);
                    }
                    AccountContext accountContext = this.context;
                    if (appState != null) {
                        // With computer id "c1" and selected bot "b2" the route is "c1/b2"; with
                        // no AppState and a removed chat it is "removed"; otherwise it stays null.
                        route = Strings2.concat(appState.getComputer().getId(), "/", appState.getSelectedBot());
                    } else if (accountContext.getRemovedChat()) {
                        route = "removed";
                    }
                    // routes is built from "roster" followed by the route value.
                    ArrayList routes = ArrayHelpers.listOfNotNull(new String[]{"roster", route});
                    Object rememberedKey = composer.rememberedValue();
                    if (rememberedKey == empty) {
                        // The key function is created once and reused on later recompositions.
                        rememberedKey = new ByteDispatcher((byte) 11);
                        composer.updateRememberedValue(rememberedKey);
                    }
                    SingleArgFunction keyOf = (SingleArgFunction) rememberedKey;
                    AccountStore accountStore = this.store;
                    boolean changed = composer.changed(accountStore);
                    Object rememberedAction = composer.rememberedValue();
                    // The action is rebuilt whenever the store changes, so it does not keep an
                    // outdated AccountStore.
                    if (changed || rememberedAction == empty) {
                        rememberedAction = new AccountUsageAction(accountStore, (byte) 3);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The inner kind-1 lambda gets the same captured values plus navBackStack as
                    // its state, and rememberLambda stores it under a fixed key.
                    ChromeKt.NavStack(routes, keyOf, (ThunkAction) rememberedAction, null, null,
                            Objects2.rememberLambda(2110456454, new NavStackLambda(accountContext, this.chats, accountStore, this.onBack, this.onSelect, this.title, this.subtitle, this.navigation, this.actions, this.elevation, navBackStack, this.onClose), composer), composer,
                            196656, 24);
                    // Closes the node opened by startNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here state is the MutableState captured by the kind-0 body, and the String
                // argument is forwarded after onClose.
                MutableState mutableState22 = (MutableState) obj4;
                String str = (String) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                MainTabsKt.TabContent(this.context, this.chats, this.store, this.onBack, this.onSelect, this.title, this.subtitle, this.navigation, this.actions, this.elevation, mutableState22, this.onClose, str, composer, flags);
                return unit;
            }
        }
    }
}
