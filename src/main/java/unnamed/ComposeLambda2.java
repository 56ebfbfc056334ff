/*
 * Packs twenty-one numbered composable bodies, plus a default, into one two-argument function
 * object. The id byte set by the constructor chooses which body invoke runs, and the five Object
 * fields hold that body's captured inputs. Each constructor writes its arguments into the fields
 * in its own order, and each case casts them back in the matching order, so a constructor and its
 * case must agree on which slot holds which value. Invoke receives the composer and the dirty flag
 * integer. Most cases either hand everything to another composable or check whether they may skip,
 * then cache their handlers with rememberedValue and build layout nodes by hand.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.InviteRefreshAction;
import com.bralafen.android.AuthMethodAction;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ComputerVisibility;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.ExamSuiteViewKt;
import com.bralafen.android.ExamsViewKt;
import com.bralafen.android.FileDownloadState;
import com.bralafen.android.InviteStore;
import com.bralafen.android.LoginProfileKeysFormKt;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.StoreAction;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.WorkTimelineKt;
import com.bralafen.android.ZoneChangeAction;
import com.bralafen.android.ZonePickerKt;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CloudClient;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.InviteAttributionFailure;
import com.bralafen.android.core.InviteStatus;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.core.SharedFile;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the two-argument composable interface, so an instance can be passed wherever a body
 * taking a composer and a flag integer is expected. The id field is final, so each instance runs
 * the same single body for its whole life.
 */
public final class ComposeLambda2 implements ComposableFunction2 {
    /**
     * Chooses the branch of invoke and is fixed at construction. Values 0 through 20 each have
     * their own case, and any other value runs the WorkTimeline default.
     */
    public final byte $r8$classId;
    /**
     * Captured inputs whose types depend on the case. For example, case 1 reads f$0 as an
     * AgentAuthMethod and case 16 reads it as an ArrayList of computers. The fields are
     * Object-typed, so a wrong argument order only surfaces as a ClassCastException when invoke
     * runs that case.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    /**
     * Builds case 15 with its id fixed. The modifier goes to f$0, the size state to f$1, the slot
     * to f$2, the dismiss action to f$3 and the content lambda to f$4, which are exactly the slots
     * case 15 casts back.
     */
    public ComposeLambda2(Modifier modifier, MutableState mutableState2, ComposableLambda composableLambda, SlotContent slotContent, ThunkAction thunkAction) {
        this.$r8$classId = (byte) 15;
        this.f$0 = modifier;
        this.f$1 = mutableState2;
        this.f$4 = composableLambda;
        this.f$2 = slotContent;
        this.f$3 = thunkAction;
    }

    /**
     * Generic form in which the fourth object lands in f$4 and the function in f$3, so the last
     * two arguments swap places relative to their parameter order. The trailing byte picks the
     * case.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, SingleArgFunction singleArgFunction, int i, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$4 = obj4;
        this.f$3 = singleArgFunction;
    }

    /**
     * Straight positional form: the five objects go to f$0 through f$4 in argument order, and the
     * byte picks the case.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
    }

    /**
     * Same positional field layout as the previous constructor; only the id byte decides which
     * body will run.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
    }

    /**
     * Builds case 5 with its id fixed. It stores the selected-keys list in f$2, the row key in f$4
     * and the toggle callback in f$3, the order case 5 reads back.
     */
    public ComposeLambda2(String str, String str2, List list, String str3, SingleArgFunction singleArgFunction) {
        this.$r8$classId = (byte) 5;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = list;
        this.f$4 = str3;
        this.f$3 = singleArgFunction;
    }

    /**
     * Builds case 6 with its id fixed. The first function is the optional info callback, stored in
     * f$3 and checked for null by case 6. The last function is the toggle callback, stored in f$4.
     */
    public ComposeLambda2(SingleArgFunction singleArgFunction, String str, String str2, List list, SingleArgFunction singleArgFunction2) {
        this.$r8$classId = (byte) 6;
        this.f$3 = singleArgFunction;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = list;
        this.f$4 = singleArgFunction2;
    }

    /**
     * Puts the first MutableState in f$1 and the second object in f$2, with the other two states
     * in f$3 and f$4. This matches the layout cases 12 and 19 read: a scope or client in f$0,
     * another object in f$2 and states in f$1, f$3 and f$4.
     */
    public ComposeLambda2(Object obj, Object obj2, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = mutableState2;
        this.f$3 = mutableState22;
        this.f$4 = mutableState23;
    }

    /**
     * Moves the MutableState argument, which comes fourth, into f$1 and shifts the second and
     * third objects to f$2 and f$3. This is the order case 9 expects, with its signing-in state in
     * f$1 and the sign-in state in f$4.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, MutableState mutableState2, Object obj4, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$1 = mutableState2;
        this.f$4 = obj4;
    }

    /**
     * Places the trailing MutableState in f$1 and moves the other objects to f$2, f$3 and f$4.
     * Cases 2, 4 and 18 read their fields back in this order.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, MutableState mutableState2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$4 = obj4;
        this.f$1 = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared values that several cases use: the layout node factory for hand-built nodes, the
        // empty modifier that chains start from, the remember sentinel, and the Unit result.
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNodes.nodeFactory;
        androidx.compose.ui.Modifier emptyModifier = NoOpModifier.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored in a slot yet.
        // Comparing against it detects the first composition, which is when each cached handler
        // below is built.
        Object empty = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Ids 0 through 20 each have a case here. Any other id falls through to the default
        // branch.
        switch (this.$r8$classId) {
            case 0: {
                Object panelCorner = this.f$0;
                MutableState share = (MutableState) this.f$1;
                ContentRenderer renderer = (ContentRenderer) this.f$2;
                SingleArgFunction onEvent = (SingleArgFunction) this.f$3;
                ComposableLambda content = (ComposableLambda) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                // shouldExecute gets the lowest flag bit and whether the low two bits differ from
                // 2. With dirty 2 the second argument is false and the body may be skipped; with
                // 0, 1 or 3 it is true. When the call returns false, skipToGroupEnd keeps the
                // previous output. Every case below that composes directly opens with this same
                // test.
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    Modifier fillMaxSize = Modifiers.fillMaxSize;
                    // The interaction source is created on the first composition and reused
                    // afterwards, so the clickable keeps the same source across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new InteractionHolder();
                        composer.updateRememberedValue(remembered);
                    }
                    InteractionHolder source = (InteractionHolder) remembered;
                    // Taps on the full-size area run a no-op action built only once; the sheet
                    // content is drawn by the SheetPanelContent passed below.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new NoArgLambda((byte) 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // The full-size clickable layer is passed to sheetContainer. The panel body
                    // goes through UiHelpers.rememberLambda under a fixed key, wrapping a
                    // SheetPanelContent that carries the panel corner, share state, renderer,
                    // event callback and inner content.
                    SheetKt2.sheetContainer(ContainerKt.clickableWithSource(fillMaxSize, source, false, null, (ThunkAction) onClick, 28), null,
                            UiHelpers.rememberLambda(236073442, new SheetPanelContent(panelCorner, share, renderer, onEvent, content, (byte) 1), composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AgentAuthMethod it = (AgentAuthMethod) this.f$0;
                String dev = (String) this.f$1;
                String sessionId = (String) this.f$2;
                SingleArgFunction onSelect = (SingleArgFunction) this.f$3;
                SingleArgFunction onBrowserSignIn = (SingleArgFunction) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The kind string selects one of four rows: terminal, environment variable,
                    // browser sign-in, or an unsupported notice for any other non-null kind.
                    String kind = it.getKind();
                    // A missing kind is treated like "agent" (browser sign-in)
                    agentKind:
                    {
                        if (kind != null) {
                            // The hash comparison only narrows the candidates; equals must still
                            // match. A kind whose hash matches a known branch but whose text
                            // differs therefore ends at the unsupported row. For example, "agent"
                            // breaks out of the labeled block to the browser row, while "ssh"
                            // matches nothing and reaches the unsupported row.
                            int hashCode = kind.hashCode();
                            if (hashCode != -1298234630) {
                                if (hashCode != -1181248900) {
                                    if (hashCode == 92750597 && kind.equals("agent")) {
                                        break agentKind;
                                    }
                                } else if (kind.equals("terminal")) {
                                    composer.startReplaceGroup(-498146966);
                                    String name = it.getName();
                                    String description = it.getDescription();
                                    // Without a description, the subtitle names the device. For
                                    // example, dev "laptop" gives "In a terminal on laptop.".
                                    String subtitle = description == null ? "In a terminal on " + dev + "." : description;
                                    // The row can be chosen only while no browser session id is
                                    // set, so a pending browser sign-in disables this row.
                                    boolean enabled = sessionId == null;
                                    // The action is rebuilt when the select callback or the method
                                    // instance changes. Otherwise the remembered action is reused
                                    // and the row receives the same object on each pass.
                                    boolean changed = composer.changed(onSelect) | composer.changedInstance(it);
                                    Object action = composer.rememberedValue();
                                    if (changed || action == empty) {
                                        // Byte 0 marks the terminal variant of AuthMethodAction;
                                        // the env-var branch builds the same class with byte 1.
                                        action = new AuthMethodAction(onSelect, it, (byte) 0);
                                        composer.updateRememberedValue(action);
                                    }
                                    AgentSheetKt.OptionRow(name, subtitle, "terminal", false, enabled, (ThunkAction) action, composer, 384, 8);
                                    // The terminal group is closed before the early return, so
                                    // none of the later groups in this case are opened on this
                                    // path.
                                    composer.end(false);
                                    return unit;
                                }
                            } else if (kind.equals("envVar")) {
                                composer.startReplaceGroup(-498139231);
                                String name = it.getName();
                                String description = it.getDescription();
                                // The env-var subtitle falls back in the same way. For example,
                                // dev "laptop" gives "Saved on laptop only.".
                                String subtitle = description == null ? "Saved on " + dev + " only." : description;
                                // Like the terminal row, this row is enabled only when sessionId
                                // is null.
                                boolean enabled = sessionId == null;
                                boolean changed = composer.changed(onSelect) | composer.changedInstance(it);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new AuthMethodAction(onSelect, it, (byte) 1);
                                    composer.updateRememberedValue(action);
                                }
                                AgentSheetKt.OptionRow(name, subtitle, "key", false, enabled, (ThunkAction) action, composer, 384, 8);
                                composer.end(false);
                                return unit;
                            }
                            // Unsupported sign-in kind
                            composer.startReplaceGroup(-498121378);
                            // Reached for any non-null kind other than terminal, envVar or agent,
                            // including a kind whose hash matched but whose text did not. The row
                            // is always disabled, uses a warning icon and a no-op action built
                            // once, and its subtitle points the user to the device.
                            String name = it.getName();
                            String subtitle = "This sign-in needs a newer app. Sign in on " + dev + " for now.";
                            Object action = composer.rememberedValue();
                            if (action == empty) {
                                action = new NoArgLambda((byte) 10);
                                composer.updateRememberedValue(action);
                            }
                            AgentSheetKt.OptionRow(name, subtitle, "exclamationmark.circle", false, false, (ThunkAction) action, composer,
                                    221568, 8);
                            composer.end(false);
                            return unit;
                        }
                    }
                    // Browser sign-in row, used for kind "agent" and also for a null kind.
                    composer.startReplaceGroup(-498131522);
                    String name = it.getName();
                    String subtitle;
                    // When the pending session id equals this method's id, the row shows the
                    // waiting text. For example, session "m1" and method id "m1" give "Finish
                    // signing in in the browser on dev…" with the in-progress flag set. Any other
                    // method shows its description, or the "Opens a browser" fallback.
                    if (UiHelpers.areEqual(sessionId, it.getId())) {
                        subtitle = "Finish signing in in the browser on " + dev + "\u2026";
                    } else {
                        subtitle = it.getDescription();
                        if (subtitle == null) {
                            subtitle = "Opens a browser on " + dev + ".";
                        }
                    }
                    boolean inProgress = UiHelpers.areEqual(sessionId, it.getId());
                    // Enabled only when no session is pending, so even the row in progress stays
                    // disabled until sessionId is cleared.
                    boolean enabled = sessionId == null;
                    boolean changed = composer.changed(onBrowserSignIn) | composer.changedInstance(it);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // Binds the browser sign-in callback to this method and is rebuilt when
                        // either the callback or the method changes.
                        action = new BoundCallback(onBrowserSignIn, it, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    AgentSheetKt.OptionRow(name, subtitle, "safari", inProgress, enabled, (ThunkAction) action, composer, 384, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String title = (String) this.f$0;
                AppStore store = (AppStore) this.f$2;
                Bot bot = (Bot) this.f$3;
                OpenArtifact artifact = (OpenArtifact) this.f$4;
                MutableState state = (MutableState) this.f$1;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The padded modifier is passed to plainButton, so the whole padded text line
                    // is the tap target.
                    Modifier padded = UiHelpers.paddingDefaults(emptyModifier, 56.0F, 0.0F, 2);
                    // The menu action is keyed on title, store, bot and artifact. The captured
                    // state is not part of the key, so a new state object alone does not rebuild
                    // the action.
                    boolean changed = composer.changed(title) | composer.changedInstance(store) | composer.changedInstance(bot)
                            | composer.changed(artifact);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        DeferredMenuAction captured = new DeferredMenuAction(title, store, bot, artifact, state);
                        composer.updateRememberedValue(captured);
                        action = captured;
                    }
                    Modifier button = ChromeKt.plainButton_3wwSlUY(padded, false, 0, (ThunkAction) action, composer, 3);
                    // Semibold body text is drawn inside the button modifier, with its colour
                    // resolved through PaletteKt for the current composer.
                    TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                    TextUtilsKt.Text(title, button, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                            0L, 2, false, 1, 0, null, semibold, composer, 0, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // Hands the stored entry, file, audio, download state and action to the voice-note
                // row, passing the incoming dirty flags through unchanged.
                ChatRowsKt.voiceNoteOfEntry((Entry) this.f$0, (SharedFile) this.f$1, (SharedAudio) this.f$2, (FileDownloadState) this.f$3,
                        (ThunkAction) this.f$4, (Composer) obj, (Integer) obj2);
                return unit;
            case 4:
                // Hands off to the account computer row. The computer is read from f$2 and the
                // MutableState from f$1, matching the constructor that stores a trailing state in
                // f$1.
                ComputersViewKt.AccountComputerEntry((AccountContext) this.f$0, (CloudComputer) this.f$2, (SingleArgFunction) this.f$3,
                        (MutableState) this.f$1, (TeamStore) this.f$4, (Composer) obj, (Integer) obj2);
                return unit;
            case 5: {
                String title = (String) this.f$0;
                String subtitle = (String) this.f$1;
                List selected = (List) this.f$2;
                String key = (String) this.f$4;
                SingleArgFunction onToggle = (SingleArgFunction) this.f$3;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // An empty subtitle is replaced with null, so SwitchRow receives null instead
                    // of an empty string.
                    if (subtitle.length() == 0) {
                        subtitle = null;
                    }
                    // The switch shows on when the selected list contains this row's key. For
                    // example, selected [a, b] with key b shows it on, and key c shows it off.
                    boolean contains = selected.contains(key);
                    boolean changed = composer.changed(onToggle) | composer.changedInstance(selected) | composer.changed(key);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // ToggleAction byte 0 captures the list and key for the toggle callback.
                        // It is rebuilt when the callback, the list instance or the key changes.
                        // Case 6 uses byte 1 with the labels list.
                        action = new ToggleAction(onToggle, selected, key, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    EditorControlsKt.SwitchRow(title, subtitle, contains, (SingleArgFunction) action, false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SingleArgFunction onInfo = (SingleArgFunction) this.f$3;
                String title = (String) this.f$0;
                String key = (String) this.f$1;
                List labels = (List) this.f$2;
                SingleArgFunction onToggle = (SingleArgFunction) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // Builds a row with 4-unit spacing and centred children. Its first child is a
                    // weighted box holding the switch, and an info button follows when a callback
                    // was given.
                    androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = Arrangement.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13)),
                            centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                    // Starts the row node. A new node is created while inserting, and the existing
                    // one is reused on later passes. Its measure policy, locals, key hash and
                    // modifier are then written only when they differ from the stored ones.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    // Gives the switch box weight 1 within the row, so the box takes the space the
                    // info button leaves.
                    androidx.compose.ui.Modifier weighted = BoxLayout.applyWeight(composer, rowModifier, setModifier, 1.0F, true);
                    MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ComposeUtils.materializeModifier(composer, weighted);
                    // Starts the nested box node with the same create-or-reuse step, then writes
                    // its properties before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, boxLocalMap);
                    CompositionHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, boxModifier);
                    // The toggle shows on when labels contains this row's key.
                    boolean contains = labels.contains(key);
                    boolean changed = composer.changed(onToggle) | composer.changedInstance(labels) | composer.changed(key);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ToggleAction(onToggle, labels, key, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    EditorControlsKt.SwitchRow(title, null, contains, (SingleArgFunction) action, false, composer, 48, 16);
                    // Closes the box node, so the info button that follows becomes the row's next
                    // child.
                    composer.end(true);
                    // The two branches use different group keys, so the with-button and
                    // without-button shapes stay distinct. The empty branch still opens a group,
                    // so both paths close with the same end(false).
                    if (onInfo != null) {
                        composer.startReplaceGroup(2001601587);
                        // The button label is "About " plus the title. For example, title "Sync"
                        // gives "About Sync".
                        String label = "About ".concat(title);
                        boolean infoChanged = composer.changed(onInfo) | composer.changed(key);
                        Object infoAction = composer.rememberedValue();
                        if (infoChanged || infoAction == empty) {
                            // ArgAction byte 2 passes the row key to the info callback and is
                            // rebuilt when the callback or the key changes.
                            infoAction = new ArgAction(onInfo, key, (byte) 2);
                            composer.updateRememberedValue(infoAction);
                        }
                        ControlsKt.IconButton_FHprtrg(label, "info.circle", null, false, 0L, (ThunkAction) infoAction, composer, 48, 28);
                    } else {
                        composer.startReplaceGroup(1920157988);
                    }
                    composer.end(false);
                    // Closes the row node opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                ExamSuiteViewKt.ExamSuiteView((ExamSuite) this.f$0, (String) this.f$1, (AppState) this.f$2, (AppStore) this.f$4,
                        (SingleArgFunction) this.f$3, (Composer) obj, BorderSpec.updateChangedFlags(4609));
                return unit;
            case 8:
                ExamsViewKt.ExamsView((String) this.f$0, (AppState) this.f$1, (AppStore) this.f$2, (SingleArgFunction) this.f$3,
                        (ComposableFunction2) this.f$4, (Composer) obj, BorderSpec.updateChangedFlags(577));
                return unit;
            case 9: {
                InstalledConnector connector = (InstalledConnector) this.f$0;
                kotlinx.coroutines.CoroutineScope identity = (kotlinx.coroutines.CoroutineScope) this.f$2;
                AppStore store = (AppStore) this.f$3;
                MutableState signingIn = (MutableState) this.f$1;
                MutableState signInState = (MutableState) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    if (UiHelpers.areEqual((String) signingIn.getValue(), connector.getId())) {
                        composer.startReplaceGroup(-389397679);
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        composer.end(false);
                    } else if (connector.getNeedsSignIn() || connector.getCanSignIn()) {
                        composer.startReplaceGroup(-389395088);
                        boolean changed = composer.changedInstance(connector) | composer.changedInstance(identity) | composer.changedInstance(store);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            StoreAction signIn = new StoreAction(connector, store, identity, signingIn, signInState, (byte) 5);
                            composer.updateRememberedValue(signIn);
                            action = signIn;
                        }
                        ControlsKt.PrimaryButton(6, 6, (ThunkAction) action, composer, null, "Sign in", false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(813907866);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                InviteStore store = (InviteStore) this.f$0;
                MutableState expanded = (MutableState) this.f$1;
                kotlinx.coroutines.CoroutineScope identity = (kotlinx.coroutines.CoroutineScope) this.f$2;
                String fieldLabel = (String) this.f$3;
                MutableState code = (MutableState) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // A full-width column with 8-unit spacing holds one of three states, tested in
                    // order: invite already attributed, entry field expanded, or the collapsed
                    // prompt.
                    Modifier fillWidth = Modifiers.fillMaxWidth(1.0F, emptyModifier);
                    MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                            ComposeNodeKeys.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtils.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    // Attribution is tested before the expanded flag. While getAttributed is true,
                    // only the confirmation row shows, whatever expanded holds.
                    if (store.getAttributed()) {
                        composer.startReplaceGroup(-508977463);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Arrangement.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13)),
                                centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        CompositionHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.updateIfChanged(setModifier, composer, rowModifier);
                        TypeKt.Symbol_Ag78vT8("checkmark.circle.fill", null, 14.0F,
                                PaletteKt._access$pair(0L, 16777215L, composer), null, 0.0F, composer, 390, 50);
                        // The confirmation text goes through L10nKt.tr for the current composer
                        // before it is drawn next to the check icon.
                        String applied = L10nKt.tr("Invite code applied", composer);
                        TextStyle medium = TypeKt.getMedium(Type.getFootnote());
                        TextUtilsKt.Text(applied, null, PaletteKt._access$pair(0L, 16777215L, composer), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
                        // Closes the confirmation row node, then its replace group.
                        composer.end(true);
                        composer.end(false);
                    } else if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(-508562373);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Arrangement.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                                centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        CompositionHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        // The modifier chain applies weight in the row, then clipping to the
                        // rounded shape, then the background, then 12 by 8 padding. Because the
                        // padding comes last, it sits inside the coloured rounded area.
                        Modifier fieldModifier = UiHelpers.padding(Layout.background(NodeTree.clip(
                                BoxLayout.applyWeight(composer, rowModifier, setModifier, 1.0F, true), ShapeDefaults.rounded),
                                PaletteKt._access$pair(14869218L, 3552822L, composer), BasicShapes.rectangle), 12.0F, 8.0F);
                        androidx.compose.ui.layout.MeasurePolicy fieldRowPolicy = Arrangement.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap fieldLocalMap = composer.currentCompositionLocalMap();
                        Modifier fieldRowModifier = ComposeUtils.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, fieldRowPolicy);
                        ComposeHelpers.updateIfChanged(setLocalMap, composer, fieldLocalMap);
                        CompositionHelpers.updateKeyHash(fieldKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.updateIfChanged(setModifier, composer, fieldRowModifier);
                        // The field shows the code state and writes each edit back to it through
                        // the remembered StateSetter.
                        String value = (String) code.getValue();
                        Modifier fieldWidth = Modifiers.fillMaxWidth(1.0F, emptyModifier);
                        boolean labelChanged = composer.changed(fieldLabel);
                        Object semanticsAction = composer.rememberedValue();
                        // The semantics lambda is rebuilt only when the field label changes.
                        if (labelChanged || semanticsAction == empty) {
                            semanticsAction = new SemanticsLambda(fieldLabel, (byte) 24);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        Modifier fieldSemantics = Semantics.semantics(fieldWidth, false, (SingleArgFunction) semanticsAction);
                        // Copies the medium callout style with a monospace font family for the
                        // code text.
                        TextStyle textStyle = TextStyles.copy(TypeKt.getMedium(Type.getCallout()),
                                PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, FontFamilies.monospace, 0L, null, 0L,
                                null, 16777182);
                        androidx.compose.ui.graphics.Brush cursorBrush = TextFieldComposables.solidBrush(PaletteKt._access$pair(0L, 16777215L, composer));
                        androidx.compose.foundation.text.KeyboardOptions keyboard = KeyboardSettings.of(0, null, 2, 0, 123);
                        // Created once with no keys, so it keeps writing to the code state it
                        // captured first.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetter(code, (byte) 24);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The decoration box is a remembered DecorationLambda over the same code
                        // state.
                        TextFields.basicTextField(value, (SingleArgFunction) onValueChange, fieldSemantics, false, textStyle, keyboard, null, true,
                                0, 0, null, null, cursorBrush,
                                UiHelpers.rememberLambda(1846713632, new DecorationLambda(code, (byte) 3), composer), composer, 102236208,
                                196608, 16024);
                        // Closes the field row node, so the spinner or button becomes the outer
                        // row's next child.
                        composer.end(true);
                        // While the store's work equals Attributing, a spinner takes the button's
                        // place, so Apply cannot be pressed again during that attribution.
                        if (UiHelpers.areEqual(store.getWorking(), InviteStore.InviteWork.Attributing.INSTANCE)) {
                            composer.startReplaceGroup(739409866);
                            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(739411409);
                            String apply = L10nKt.tr("Apply", composer);
                            // Apply is enabled only when the store is idle and the code is not
                            // blank. For example, code "  " leaves it disabled, and any non-null
                            // work also disables it.
                            boolean enabled = store.getWorking() == null && !StringUtils.isBlank((String) code.getValue());
                            boolean changed = composer.changedInstance(identity) | composer.changedInstance(store);
                            Object applyAction = composer.rememberedValue();
                            if (changed || applyAction == empty) {
                                // The refresh action captures the scope, store, code and expanded
                                // states, but it is keyed only on the scope and store.
                                applyAction = new InviteRefreshAction(identity, store, code, expanded);
                                composer.updateRememberedValue(applyAction);
                            }
                            ControlsKt.SecondaryButton(0, 2, (ThunkAction) applyAction, composer, null, apply, enabled);
                            composer.end(false);
                        }
                        // Closes the outer row node holding the field box and the button or
                        // spinner.
                        composer.end(true);
                        // A failure message appears under the row only when the store reports one.
                        // The null branch still opens and closes a group with a neighbouring key.
                        InviteAttributionFailure attributionFailure = store.getAttributionFailure();
                        if (attributionFailure == null) {
                            composer.startReplaceGroup(-506897519);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-506897518);
                            String failureText;
                            // Maps the failure's enum position to text. For example, ordinal 2
                            // gives "Invite codes are for new accounts", and any position past 5
                            // gets the generic retry message. Reordering the enum constants would
                            // change which message each failure shows.
                            switch (attributionFailure.ordinal()) {
                                case 0:
                                    failureText = "Unknown invite code";
                                    break;
                                case 1:
                                    failureText = "You can't use your own invite code";
                                    break;
                                case 2:
                                    failureText = "Invite codes are for new accounts";
                                    break;
                                case 3:
                                    failureText = "This account has already subscribed";
                                    break;
                                case 4:
                                    failureText = "This account already has an invite";
                                    break;
                                case 5:
                                    failureText = "Sign in again to use an invite code";
                                    break;
                                default:
                                    failureText = "The invite code couldn't be applied \u2014 try again";
                                    break;
                            }
                            // The chosen text goes through the translation helper and is drawn in
                            // caption style.
                            String message = L10nKt.tr(failureText, composer);
                            TextStyle caption = Type.getCaption();
                            TextUtilsKt.Text(message, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // Closes the expanded-state replace group.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-506717408);
                        String prompt = L10nKt.tr("Have an invite code?", composer);
                        TextStyle subheadline = Type.getSubheadline();
                        long color = PaletteKt._access$pair(0L, 16777215L, composer);
                        // Collapsed state: the prompt is clickable and runs a StateToggle over
                        // expanded, created once on the first composition.
                        Object expand = composer.rememberedValue();
                        if (expand == empty) {
                            expand = new StateToggle(expanded, (byte) 27);
                            composer.updateRememberedValue(expand);
                        }
                        TextUtilsKt.Text(prompt, ContainerKt.clickable(emptyModifier, false, null, null, (ThunkAction) expand, 15), color, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131064);
                        composer.end(false);
                    }
                    // Closes the column node opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                // Hands the clipboard, scope and context to the review prompt body, reading the
                // MutableState from f$1 and passing the dirty flags through.
                ReviewPromptKt.reviewPromptBody((InviteStatus) this.f$0, (androidx.compose.ui.platform.Clipboard) this.f$2, (kotlinx.coroutines.CoroutineScope) this.f$3, (Context) this.f$4,
                        (MutableState) this.f$1, (Composer) obj, (Integer) obj2);
                return unit;
            case 12: {
                kotlinx.coroutines.CoroutineScope identity = (kotlinx.coroutines.CoroutineScope) this.f$0;
                AppStore store = (AppStore) this.f$2;
                MutableState importing = (MutableState) this.f$1;
                MutableState importResult = (MutableState) this.f$3;
                MutableState importError = (MutableState) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The import link is disabled while importing holds true, so another import
                    // cannot start until that state is reset.
                    boolean enabled = !(Boolean) importing.getValue();
                    boolean changed = composer.changedInstance(identity) | composer.changedInstance(store);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // The action captures the three states along with the store and scope, but
                        // it is keyed only on the scope and store.
                        DeferredMenuAction captured = new DeferredMenuAction(store, importResult, identity, importing, importError);
                        composer.updateRememberedValue(captured);
                        action = captured;
                    }
                    ControlsKt.LinkButton_fWhpE4E("Import from login shell", null, enabled, 0L, null, (ThunkAction) action, composer, 6,
                            26);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13:
                // Hands off with a fixed flag value passed through BorderSpec.updateChangedFlags
                // instead of obj2, so the callee gets the same flags on every call.
                LoginProfileKeysFormKt.LoginProfileKeysForm((AgentBackend) this.f$0, (LoginProfile) this.f$1, (AppState) this.f$2,
                        (AppStore) this.f$3, (ThunkAction) this.f$4, (Composer) obj, BorderSpec.updateChangedFlags(29185));
                return unit;
            case 14:
                // Hands off to the pairing view with the same fixed-flag pattern, passing two
                // actions and the content lambda.
                PairingViewKt.PairingView((AccountContext) this.f$0, (AccountStore) this.f$1, (ThunkAction) this.f$2, (ThunkAction) this.f$3,
                        (ComposableLambda) this.f$4, (Composer) obj, BorderSpec.updateChangedFlags(24649));
                return unit;
            case 15: {
                Modifier modifier = (Modifier) this.f$0;
                MutableState size = (MutableState) this.f$1;
                ComposableLambda content = (ComposableLambda) this.f$4;
                SlotContent slot = (SlotContent) this.f$2;
                ThunkAction onDismiss = (ThunkAction) this.f$3;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // A StateUpdater bound to the size state is created on the first composition
                    // and attached through LayoutModifiers.onLayout to the caller's modifier.
                    Object onLayout = composer.rememberedValue();
                    if (onLayout == empty) {
                        onLayout = new StateUpdater(size, (byte) 15);
                        composer.updateRememberedValue(onLayout);
                    }
                    Modifier measured = LayoutModifiers.onLayout(modifier, (SingleArgFunction) onLayout);
                    MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, true);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ComposeUtils.materializeModifier(composer, measured);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer, localMap);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, boxModifier);
                    // The content lambda is emitted first and the slot second, so the slot is the
                    // later child of the box and receives the dismiss action.
                    content.invoke(composer, Integer.valueOf(0));
                    slot.render(6, onDismiss, composer);
                    // Closes the box node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ArrayList computers = (ArrayList) this.f$0;
                AccountStore store = (AccountStore) this.f$1;
                ComputerVisibility visibility = (ComputerVisibility) this.f$2;
                ThunkAction onDone = (ThunkAction) this.f$3;
                UrlLauncher reporter = (UrlLauncher) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    Modifier fillWidth = Modifiers.fillMaxWidth(1.0F, emptyModifier);
                    // A change to the computers list, store, visibility, done callback or reporter
                    // rebuilds the report action.
                    boolean changed = composer.changedInstance(computers) | composer.changedInstance(store) | composer.changedInstance(visibility)
                            | composer.changed(onDone) | composer.changedInstance(reporter);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        DeferredMenuAction captured = new DeferredMenuAction(computers, visibility, onDone, reporter, store);
                        composer.updateRememberedValue(captured);
                        action = captured;
                    }
                    // A full-width link whose remembered action holds all five captured values.
                    ControlsKt.LinkButton_fWhpE4E("Report an issue", fillWidth, false, 0L, null, (ThunkAction) action, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17:
                // Hands off to the teams screen, reading the action from f$4 and the function from
                // f$3 with a fixed flag value.
                TeamsViewKt.TeamsScreen((CloudClient) this.f$0, (AccountStore) this.f$1, (String) this.f$2, (ThunkAction) this.f$4,
                        (SingleArgFunction) this.f$3, (Composer) obj, BorderSpec.updateChangedFlags(27713));
                return unit;
            case 18:
                // Hands off to the move sheet, reading the MutableState from f$1 and passing the
                // dirty flags through.
                TeamsViewKt.MoveComputerSheetForTeam((TeamStore) this.f$0, (TeamMembership) this.f$2, (List) this.f$3, (AccountStore) this.f$4,
                        (MutableState) this.f$1, (Composer) obj, (Integer) obj2);
                return unit;
            case 19: {
                CloudClient client = (CloudClient) this.f$0;
                kotlinx.coroutines.CoroutineScope identity = (kotlinx.coroutines.CoroutineScope) this.f$2;
                MutableState zone = (MutableState) this.f$1;
                MutableState saving = (MutableState) this.f$3;
                MutableState saveError = (MutableState) this.f$4;
                Composer composer = (Composer) obj;
                int dirty = (Integer) obj2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // When no zone is stored, the picker falls back to
                    // TimeZone.getDefault().getID(), so it always receives a non-null value.
                    String current = (String) zone.getValue();
                    if (current == null) {
                        current = TimeZone.getDefault().getID();
                    }
                    // ZoneChangeAction captures the client, scope, saving, error and zone states,
                    // but it is rebuilt only when the client or scope changes.
                    boolean changed = composer.changedInstance(client) | composer.changedInstance(identity);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        ZoneChangeAction onZone = new ZoneChangeAction(client, identity, saving, saveError, zone);
                        composer.updateRememberedValue(onZone);
                        action = onZone;
                    }
                    ZonePickerKt.ZonePicker(current, (SingleArgFunction) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20:
                // Hands a transition frame onward, with the two Float values from f$2 and f$3 and
                // the untyped values from f$1 and f$4.
                TextUtils3.renderTransition((AnimationTransition) this.f$0, this.f$1, (Float) this.f$2, (Float) this.f$3,
                        this.f$4, (Composer) obj, BorderSpec.updateChangedFlags(1));
                return unit;
            default:
                // Any id not matched above lands here. This branch casts obj to UiComposer instead
                // of Composer and uses a fixed flag value.
                WorkTimelineKt.WorkTimeline((Bot) this.f$0, (AppState) this.f$1, (AppStore) this.f$2, (SingleArgFunction) this.f$3,
                        (SingleArgFunction) this.f$4, (UiComposer) obj, BorderSpec.updateChangedFlags(577));
                return unit;
        }
    }
}
