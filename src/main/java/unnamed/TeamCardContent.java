/*
 * Supplies the three-argument content of a team card, in one of two forms chosen by the
 * constructor used. Kind 1 forwards every field plus the three arguments to
 * TeamsViewKt.TeamContent. Kind 0 emits a spaced layout holding a section of team rows and a
 * localised caption naming the storage location. It also adds an animated teams panel shown once
 * the teams state holds a list, and a status section shown only while the status state is
 * non-null. The Object-typed fields hold different types per kind, so each cast matches the
 * constructor that set it.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AppStore;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.LinkedHashMap;
import java.util.List;

public final class TeamCardContent implements CardSectionSource {
    public final byte kind;
    public final cq0 scope;
    /**
     * Holds an AppStore for kind 0 and a TeamStore for kind 1; profile, options and callback also
     * change type with kind, and reading them under the other kind's cast throws
     * ClassCastException.
     */
    public final Object store;
    public final String storageLocation;
    public final MutableState loadingState;
    public final MutableState selectionState;
    public final Object profile;
    public final MutableState queryState;
    public final MutableState teamsState;
    public final Object options;
    public final MutableState statusState;
    public final Object callback;
    public final MutableState expandedState;

    /**
     * Kind 1 constructor: the list goes into profile and the identity into options. The last
     * MutableState goes into callback, not into expandedState.
     */
    public TeamCardContent(TeamStore teamStore, cq0 coroutineScope, List list, String str, Identity identity, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27) {
        this.kind = 1;
        this.store = teamStore;
        this.scope = coroutineScope;
        this.profile = list;
        this.storageLocation = str;
        this.options = identity;
        this.loadingState = mutableState2;
        this.selectionState = mutableState22;
        this.queryState = mutableState23;
        this.teamsState = mutableState24;
        this.statusState = mutableState25;
        this.expandedState = mutableState26;
        this.callback = mutableState27;
    }

    /**
     * Kind 0 constructor: the login profile, map and thunk action fill profile, options and
     * callback in that order.
     */
    public TeamCardContent(cq0 coroutineScope, AppStore appStore, String str, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, LoginProfile loginProfile, LinkedHashMap linkedHashMap, ThunkAction thunkAction, MutableState mutableState26) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.store = appStore;
        this.storageLocation = str;
        this.loadingState = mutableState2;
        this.selectionState = mutableState22;
        this.queryState = mutableState23;
        this.teamsState = mutableState24;
        this.statusState = mutableState25;
        this.profile = loginProfile;
        this.options = linkedHashMap;
        this.callback = thunkAction;
        this.expandedState = mutableState26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                hf0 boxScope = (hf0) obj;
                qm1 composer = (qm1) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                // When neither bit of mask 6 is set, 4 or 2 is ORed in from composer.h(boxScope),
                // so the later (intValue & 14) mask passes those bits on to showAnimated.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(boxScope) ? 4 : 2;
                }
                // The body runs only if U returns true; its second argument is true unless the
                // bits under mask 19 equal 18. Otherwise only X is called.
                if (composer.U(intValue & 1, (intValue & 19) != 18)) {
                    SpacedArrangement spacedArrangement = new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13));
                    MeasurePolicy policy = CardsKt.layoutFor(spacedArrangement, ComposeNodeKeys.defaultAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its upper and
                    // lower halves.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    androidx.compose.ui.Modifier noOpModifier = NoOpModifier.instance;
                    Modifier modifier = ComposeUtils.materialize(composer, noOpModifier);
                    ComposeNodeCompanion.instance.getClass();
                    composer.g0();
                    // The node factory is handed to m only while inserting; otherwise q0 is called
                    // instead.
                    if (composer.getInserting()) {
                        composer.m(ComposableDefaults.nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.layoutSetter, composer, policy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsSetter, composer, locals);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierSetter, composer, modifier);
                    // Uses | rather than ||, so j runs for the store even when it already returned
                    // true for the scope.
                    boolean changed = composer.j(this.scope) | composer.j((AppStore) this.store);
                    Object remembered = composer.R();
                    // A new TeamRowsBuilder is made only when a change was reported or R yields
                    // EmptyMarker2.empty; otherwise the object R returned goes to CardSection
                    // unchanged.
                    if (changed || remembered == EmptyMarker2.empty) {
                        remembered = new TeamRowsBuilder(this.loadingState, this.selectionState, this.queryState, this.scope, (AppStore) this.store, this.teamsState, this.statusState, (byte) 1);
                        composer.n0(remembered);
                    }
                    ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) remembered, composer, 0, 15);
                    String str = this.storageLocation;
                    long firstColor = 7434609;
                    // The storage location is spliced in before translation, so the string handed
                    // to tr differs for each location.
                    String text = L10nKt.tr("Values are kept on " + str + " only and never shown again.", composer);
                    Modifier padded = Objects2.padded(noOpModifier, 4, 0.0f, 2);
                    int i4 = Type.ZERO;
                    TextStyle caption = Type.getCaption();
                    BasicText.text(text, padded, PaletteKt._access$pair(firstColor, 9474192, composer), 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, caption, composer, 48, 0, 131064);
                    composer.r(true);
                    // Only null hides the panel; an empty list still shows it.
                    boolean visible = ((List) this.teamsState.getValue()) != null;
                    int i3 = Motion.ZERO;
                    // Enter is a fade plus an expand, and exit is a fade plus a shrink, both on
                    // the layout-size spec. The panel body is a TeamsContent built from this
                    // card's fields.
                    SheetKt2.showAnimated(boxScope, visible, null, TransitionsKt.enter(Motion.fade(), 2).a(TransitionsKt.expandEnter(Motion.getLayoutSize(), 14)), TransitionsKt.exit(Motion.fade(), 2).a(TransitionsKt.shrinkExit(Motion.getLayoutSize(), 14)), null, Objects2.rememberLambda(-831589014, new TeamsContent(this.storageLocation, this.scope, (AppStore) this.store, (LoginProfile) this.profile, (LinkedHashMap) this.options, (ThunkAction) this.callback, this.expandedState, this.selectionState, this.statusState, this.teamsState), composer), composer, (intValue & 14) | 1572864, 18);
                    String str2 = (String) this.statusState.getValue();
                    // A null status skips the section. A non-null one gets a fresh ValueSection
                    // only when h returns true for the string or R yields the empty marker.
                    if (str2 == null) {
                        composer.d0(-1580753389);
                    } else {
                        composer.d0(-1580753388);
                        boolean valueChanged = composer.h(str2);
                        Object rememberedSection = composer.R();
                        if (valueChanged || rememberedSection == EmptyMarker2.empty) {
                            rememberedSection = new ValueSection(str2, (byte) 1);
                            composer.n0(rememberedSection);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rememberedSection, composer, 0, 15);
                    }
                    composer.r(false);
                } else {
                    composer.X();
                }
                return zl4.a;
            default:
                // Every field is passed straight through, with profile, options and callback cast
                // to the kind 1 types.
                TeamsViewKt.TeamContent((TeamStore) this.store, this.scope, (List) this.profile, this.storageLocation, (Identity) this.options, this.loadingState, this.selectionState, this.queryState, this.teamsState, this.statusState, this.expandedState, (MutableState) this.callback, (hf0) obj, (qm1) obj2, (Integer) obj3);
                return zl4.a;
        }
    }
}
