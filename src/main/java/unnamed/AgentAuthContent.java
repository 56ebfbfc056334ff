/*
 * Renders one of two Compose bodies, chosen by the branch byte that each constructor sets. Branch
 * 0 comes from the first constructor and draws a column: a card section headed by the auth
 * method's name, the method's optional description, a localized note naming the host and the
 * agent, an optional "Get a key" link, a second card section when enabled, and a third one while
 * the flag state holds a string. Branch 1 comes from the second constructor and draws, inside a
 * row, a spinner while the busy state is true, or otherwise a checkmark icon button that runs a
 * ConfirmEntryAction. Several fields hold different types in each branch, and each branch casts
 * them back to what its constructor stored. Every callback is kept in the composer's remembered
 * slot and rebuilt only when one of the inputs it checks changes.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ConfirmEntryAction;
import com.bralafen.android.CrashReports;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.FillKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.List;

public final class AgentAuthContent implements CardSectionSource {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke runs the column body for 0
     * and the row body for any other value.
     */
    public final byte branch;
    /**
     * Holds the SingleArgFunction onAction in branch 0 and the button label string in branch 1.
     */
    public final Object label;
    public final kotlinx.coroutines.CoroutineScope cardState;
    /**
     * Holds an AgentBackend in branch 0 and a ConnectionRequest in branch 1.
     */
    public final Object request;
    public final AppStore store;
    /**
     * Holds an AgentAuthMethod in branch 0 and an Entry in branch 1.
     */
    public final Object entry;
    public final MutableState pqFirst;
    public final MutableState pqSecond;
    /**
     * Holds the list of auth methods in branch 0 and the busy MutableState in branch 1.
     */
    public final Object listOrPq;
    /**
     * Holds the AppState in branch 0 and the second MutableState in branch 1.
     */
    public final Object stateOrPq;
    public final boolean enabled;
    /**
     * In branch 0 its value is read as a nullable hint string; in branch 1 it is passed into
     * ConfirmEntryAction.
     */
    public final MutableState flag;
    public final ThunkAction entryInput;

    /**
     * Builds branch 0. The parameter called listOrPq is stored in pqFirst, and the environment
     * list is stored in the listOrPq field.
     */
    public AgentAuthContent(boolean z, kotlinx.coroutines.CoroutineScope scope, SingleArgFunction onAction, AppStore store, AgentBackend backend, ThunkAction thunkAction, AgentAuthMethod entry, List environment, MutableState listOrPq, AppState state, MutableState pqSecond, MutableState flag) {
        this.branch = (byte) 0;
        this.enabled = z;
        this.cardState = scope;
        this.label = onAction;
        this.store = store;
        this.request = backend;
        this.entryInput = thunkAction;
        this.entry = entry;
        this.listOrPq = environment;
        this.pqFirst = listOrPq;
        this.stateOrPq = state;
        this.pqSecond = pqSecond;
        this.flag = flag;
    }

    /**
     * Builds branch 1. busy goes to listOrPq and other goes to stateOrPq, so the row body can read
     * both back.
     */
    public AgentAuthContent(String label, boolean enabled, kotlinx.coroutines.CoroutineScope scope, ConnectionRequest request, AppStore store, Entry entry, MutableState first, MutableState second, MutableState flag, ThunkAction thunkAction, MutableState busy, MutableState other) {
        this.branch = (byte) 1;
        this.label = label;
        this.enabled = enabled;
        this.cardState = scope;
        this.request = request;
        this.store = store;
        this.entry = entry;
        this.pqFirst = first;
        this.pqSecond = second;
        this.flag = flag;
        this.entryInput = thunkAction;
        this.listOrPq = busy;
        this.stateOrPq = other;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        Object emptyMarker = RememberDefaults.EMPTY;
        switch (this.branch) {
            case 0: {
                SingleArgFunction onAction = (SingleArgFunction) this.label;
                AgentBackend backend = (AgentBackend) this.request;
                AgentAuthMethod method = (AgentAuthMethod) this.entry;
                List methods = (List) this.listOrPq;
                AppState state = (AppState) this.stateOrPq;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                // Passes bit 0 of changed, and whether bits 0 and 4 differ from the pattern 16
                // (for changed = 16 this test is false). When shouldExecute says no, the whole
                // body is skipped through skipToGroupEnd at the end of the branch.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Children are stacked vertically with 8.0 spacing and start alignment.
                    SpacedArrangement verticalArrangement = new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13));
                    androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.startAlignment;
                    MeasurePolicy columnMeasurePolicy = ColumnLayouts.measurePolicy(verticalArrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    androidx.compose.ui.Modifier then = EmptyModifier.INSTANCE;
                    Modifier materialized = ComposeUtils.materialize(composer, then);
                    ComposeNodeCompanion.companion.getClass();
                    // A new layout node is created on the first composition and reused on later
                    // ones. The four updateIfChanged calls then set the measure policy, locals,
                    // key hash and modifier; they must come after the node is started. The
                    // matching end(true) calls close the nodes.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeConstructor;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 measurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(measurePolicy, composer, columnMeasurePolicy);
                    kotlin.jvm.functions.Function2 canvas = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.updateIfChanged(canvas, composer, locals);
                    kotlin.jvm.functions.Function2 callback = ComposeNodeKeys.setKeyHash;
                    ComposeHelpers.updateIfChanged(callback, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 castedPad = ComposeNodeKeys.setModifier;
                    ComposeHelpers.updateIfChanged(castedPad, composer, materialized);
                    String name = method.getName();
                    // The DispatchLambda is kept between compositions and rebuilt only when the
                    // method or the methods list changes instance, or when the slot still holds
                    // the empty marker.
                    boolean m = composer.changedInstance(method) | composer.changedInstance(methods);
                    Object nextState2 = composer.rememberedValue();
                    if (m || nextState2 == emptyMarker) {
                        nextState2 = new DispatchLambda(method, methods, this.pqFirst, (byte) 0);
                        composer.updateRememberedValue(nextState2);
                    }
                    ControlsKt.CardSection(name, null, null, null, (SingleArgFunction) nextState2, composer, 0, 14);
                    // The inner column repeats the node setup on a padded modifier and nests
                    // inside the outer column.
                    Modifier padded = Objects2.padDefault(then, 4.0f, 0.0f, 2);
                    MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)), start, composer, 0);
                    int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocals = composer.currentLocals();
                    Modifier message = ComposeUtils.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(measurePolicy, composer, innerPolicy);
                    ComposeHelpers.updateIfChanged(canvas, composer, innerLocals);
                    SharedOps.applyKeyHash(innerHash, composer, callback, composer);
                    ComposeHelpers.updateIfChanged(castedPad, composer, message);
                    String description = method.getDescription();
                    // The present and absent cases use distinct group keys, so the composer can
                    // tell the two layouts apart; both paths share the end(false) that follows the
                    // branch.
                    if (description == null) {
                        composer.startReplaceGroup(-961792147);
                    } else {
                        composer.startReplaceGroup(-961792146);
                        String localized = L10nKt.tr(description, composer);
                        int stable = Type.stable;
                        TextStyle caption = Type.getCaption();
                        StyledText.show(localized, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                    }
                    composer.end(false);
                    // The template is localized before fill runs, so translations keep the {host}
                    // and {agent} placeholders. These are replaced by the host name taken from the
                    // AppState and by the backend's name.
                    String template = L10nKt.tr("Saved on {host} only and given to {agent} when it starts.", composer);
                    AnnotatedValue[] hilt = {new AnnotatedValue("host", CrashReports.getHostName(state)), new AnnotatedValue("agent", backend.getName())};
                    String filled = FillKt.fill(template, hilt);
                    int stable = Type.stable;
                    TextStyle caption = Type.getCaption();
                    StyledText.show(filled, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                    // With no link, an empty group is still opened and closed, which keeps the
                    // group structure the same on each pass.
                    String link = method.getLink();
                    if (link == null) {
                        composer.startReplaceGroup(-961498205);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-961498204);
                        MarketRowsKt.WebLink("Get a key", link, Type.getCaption(), null, composer, 6);
                        composer.end(false);
                    }
                    // The first end(true) closes the inner padded column node; the second closes
                    // the outer column.
                    composer.end(true);
                    composer.end(true);
                    // The TeamListContent callback is rebuilt when the scope, onAction, store,
                    // backend, thunk action or method changes. pqSecond and flag are captured with
                    // it.
                    if (this.enabled) {
                        composer.startReplaceGroup(-593896012);
                        kotlinx.coroutines.CoroutineScope scope = this.cardState;
                        boolean scopeChanged = composer.changedInstance(scope) | composer.changed(onAction);
                        AppStore appStore = this.store;
                        boolean storeChanged = scopeChanged | composer.changedInstance(appStore) | composer.changedInstance(backend);
                        ThunkAction thunkAction = this.entryInput;
                        boolean anyChanged = storeChanged | composer.changed(thunkAction) | composer.changedInstance(method);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == emptyMarker) {
                            remembered = new TeamListContent(scope, onAction, appStore, backend, thunkAction, method, this.pqSecond, this.flag, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) remembered, composer, 0, 15);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1230738050);
                        composer.end(false);
                    }
                    // Reading the state value during composition makes the composer track it, so a
                    // new hint string recomposes this body; null shows nothing.
                    String inputHint = (String) this.flag.getValue();
                    if (inputHint != null) {
                        composer.startReplaceGroup(-1230716846);
                        boolean hintChanged = composer.changed(inputHint);
                        Object appBarState = composer.rememberedValue();
                        if (hintChanged || appBarState == emptyMarker) {
                            appBarState = new InputChangeHandler(inputHint, (byte) 2);
                            composer.updateRememberedValue(appBarState);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) appBarState, composer, 0, 15);
                    } else {
                        composer.startReplaceGroup(-1230716847);
                    }
                    // Closes whichever of the two hint groups was opened above.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String label = (String) this.label;
                ConnectionRequest request = (ConnectionRequest) this.request;
                Entry entry = (Entry) this.entry;
                MutableState busy = (MutableState) this.listOrPq;
                MutableState other = (MutableState) this.stateOrPq;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // While busy is true only the spinner is drawn, so the confirm button is
                    // absent until busy turns false again.
                    if ((Boolean) busy.getValue()) {
                        composer.startReplaceGroup(-1481697626);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer, 0, 7);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1481697085);
                        kotlinx.coroutines.CoroutineScope scope = this.cardState;
                        boolean source = composer.changedInstance(scope) | composer.changedInstance(request);
                        AppStore appStore = this.store;
                        boolean storeChanged = source | composer.changedInstance(appStore) | composer.changedInstance(entry);
                        MutableState first = this.pqFirst;
                        boolean firstChanged = storeChanged | composer.changed(first);
                        MutableState second = this.pqSecond;
                        boolean secondChanged = firstChanged | composer.changed(second);
                        MutableState flagState = this.flag;
                        boolean flagChanged = secondChanged | composer.changed(flagState);
                        ThunkAction thunkAction = this.entryInput;
                        boolean anyChanged = flagChanged | composer.changed(thunkAction);
                        Object remembered = composer.rememberedValue();
                        // ConfirmEntryAction captures busy and other along with the request, entry
                        // and three states. It is rebuilt only when one of the eight checked
                        // inputs changes or the slot is empty.
                        if (anyChanged || remembered == emptyMarker) {
                            ConfirmEntryAction action = new ConfirmEntryAction(scope, busy, other, request, appStore,
                                    entry, thunkAction, first, second, flagState);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        ThunkAction onClick = (ThunkAction) remembered;
                        // Draws the button with the stored label and the "checkmark" icon; the
                        // enabled field controls whether it can be pressed.
                        ControlsKt.IconButton_FHprtrg(label, "checkmark", null, this.enabled, 0L, onClick, composer, 48, 20);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
