/*
 * Draws one of many Compose UI pieces from a single function object whose byte classId picks which
 * branch of invoke runs: twenty-nine numbered cases, 0 through 28, plus a default branch. Each
 * constructor stores the classId and three captured objects, and the parameter order decides which
 * field each argument lands in. On each call to invoke(composer, flags), the chosen branch casts
 * capturedFirst, capturedSecond and capturedThird to the types it expects. It then either builds
 * the UI inline or hands them to a screen function elsewhere in the app. Every branch ends by
 * returning the same unit object, so callers get no result beyond the UI emitted through the
 * composer.
 */
package unnamed;

import com.bralafen.android.DevServerOutput;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AnalyticsEvent$ScreenViewed;
import com.bralafen.android.AnalyticsScreen;
import com.bralafen.android.AnnouncementsKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotConversationKt;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.ConnectorSheetsKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.InstalledViewKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.ScreenOrFeedLambda;
import com.bralafen.android.SearchViewKt;
import com.bralafen.android.SetupRouteNavigation;
import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.AgentAuthVar;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.BotExchangeGroup;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.CustomIcon;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.core.InstalledSkill;
import com.bralafen.android.core.ScreenState;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Several composable bodies merged into one function object; {@code classId} selects the body that runs.
 */
public final class ComposeBlock2 implements ol1 {
    /**
     * Read once per invoke to pick the switch branch. Values 0 to 28 have their own case, and any
     * other value runs the default branch, which casts the fields as theme inputs. A constructor
     * pairing the wrong classId with the wrong objects fails with a ClassCastException at that
     * cast.
     */
    public final byte classId;
    /**
     * Its type depends on classId. It is an AppState in case 12, a MutableState in cases 0 and 2,
     * and a Modifier in case 17.
     */
    public final Object capturedSecond;
    /**
     * Its type depends on classId. It is a Bot in case 12, a List in cases 0, 16 and 17, and a
     * content lambda in several delegate cases.
     */
    public final Object capturedThird;
    /**
     * Its type depends on classId. It is the bot id String in case 12, the callback in case 17,
     * and a Modifier in cases 5 and 21.
     */
    public final Object capturedFirst;

    /**
     * Fixes classId to 12 and routes the arguments to match that case's casts. For example, new
     * ComposeBlock2(state, bot, "b1") stores state in capturedSecond, bot in capturedThird and
     * "b1" in capturedFirst, which case 12 reads back as AppState, Bot and botId.
     */
    public ComposeBlock2(AppState state, Bot bot, String botId) {
        this.classId = 12;
        this.capturedSecond = state;
        this.capturedThird = bot;
        this.capturedFirst = botId;
    }


    /**
     * Arguments keep their order, first to capturedFirst, except that the third is typed as a
     * Function0. The int is not stored in any field.
     */
    public ComposeBlock2(Object capturedFirst, Object capturedSecond, kotlin.jvm.functions.Function0 capturedThird, int dummy, byte classId) {
        this.classId = classId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }


    /**
     * Takes the MutableState as the third argument but stores it in capturedSecond, and stores the
     * second argument in capturedThird. Callers must pass a classId whose case reads a
     * MutableState from capturedSecond, as cases 0, 2 and 5 do.
     */
    public ComposeBlock2(Object capturedFirst, Object capturedThird, MutableState capturedSecond, byte classId) {
        this.classId = classId;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
    }


    /**
     * The plain form: arguments go to capturedFirst, capturedSecond and capturedThird in the order
     * given.
     */
    public ComposeBlock2(Object capturedFirst, Object capturedSecond, Object capturedThird, byte classId) {
        this.classId = classId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }


    /**
     * The first argument goes to capturedThird and the second to capturedFirst. The trailing byte
     * is not stored; it only gives this overload a different arity from the four-argument form.
     */
    public ComposeBlock2(Object capturedThird, Object capturedFirst, Object capturedSecond, byte classId, byte dummy) {
        this.classId = classId;
        this.capturedThird = capturedThird;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }


    /**
     * The first argument goes to capturedSecond and the second to capturedFirst. The boolean is
     * not stored; it sits before classId so the signature differs from the other three-object
     * overloads.
     */
    public ComposeBlock2(Object capturedSecond, Object capturedFirst, Object capturedThird, boolean dummy, byte classId) {
        this.classId = classId;
        this.capturedSecond = capturedSecond;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
    }


    /**
     * Always builds a case 17 instance. The list goes to capturedThird, the callback to
     * capturedFirst and the modifier to capturedSecond, which is the order case 17 casts them in.
     * The int argument is not stored.
     */
    public ComposeBlock2(List list, al1 function1, Modifier modifier, int i) {
        this.classId = (byte) 17;
        this.capturedThird = list;
        this.capturedFirst = function1;
        this.capturedSecond = modifier;
    }


    /**
     * Casts the first argument to the composer type and the second to an Integer of flags, then
     * dispatches on classId. Each branch either emits nodes itself or calls a screen function, and
     * all of them fall through to return the same unit object.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.classId;
        // Starts empty and is only replaced in case 2, where an optional field gets a suffix
        // appended to its label.
        String suffix = "";
        androidx.compose.ui.Modifier emptyModifier = vn2.U;
        kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
        String foundText = null;
        // Both found and foundText are locals, so they start as null on every call. Cases 10 to 13
        // set them only when a lookup succeeds and treat null as "nothing found".
        Object found = null;
        // Every cached-slot check below compares what composer.R returns against this object. A
        // match means no lambda has been stored yet, so a fresh one is built.
        Object empty = pi0.a;
        boolean alwaysFalse = false;
        zl4 unit = zl4.a;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (kind) {
            case 0: {
                String key = (String) first;
                MutableState selection = (MutableState) second;
                List items = (List) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                // The second argument is true unless the low two flag bits are exactly 10. For
                // example, flags 2 or 6 give 2 and so false, while flags 3 give 3 and so true.
                // When the call reports false, the else branch calls composer.X instead of
                // drawing.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // The disclosure's first argument is true only for the key that matches the
                    // currently selected string in the state.
                    boolean equal = v12.i((String) selection.getValue(), key);
                    boolean changed = composer.h(selection) | composer.h(key);
                    Object afterUpdate = composer.R();
                    // The toggle lambda is rebuilt when either composer.h check on the selection
                    // state or the key reports true, or when the slot is still empty. Otherwise
                    // the stored one is reused.
                    if (changed || afterUpdate == empty) {
                        afterUpdate = new TextChangeLambda(key, selection, (byte) 0);
                        composer.n0(afterUpdate);
                    }
                    ControlsKt.Disclosure(equal, (yk1) afterUpdate, null,
                            v12.T(-1728562137, new DisclosureHeader(key, items, (byte) 0), composer),
                            v12.T(-1709802863, new DisclosureContent(items, (byte) 0), composer), composer, 27648, 4);
                } else {
                    composer.X();
                }
                break;
            }
            case 1: {
                String host = (String) first;
                String pending = (String) second;
                al1 onSelect = (al1) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // The detail text names the host in the middle of a fixed sentence, for
                    // example "In a terminal on box1. Links open here." when the host is "box1".
                    String detail = g43.l("In a terminal on ", host, ". Links open here.");
                    // True when no pending value was captured. It is passed as the fifth OptionRow
                    // argument.
                    boolean noPending = pending == null;
                    boolean changed = composer.h(onSelect);
                    Object handler = composer.R();
                    if (changed || handler == empty) {
                        handler = new SetupRouteNavigation(onSelect, (byte) 0);
                        composer.n0(handler);
                    }
                    AgentSheetKt.OptionRow("Sign in", detail, "terminal", false, noPending, (yk1) handler, composer, 390, 8);
                } else {
                    composer.X();
                }
                break;
            }
            case 2: {
                AgentAuthVar authVar = (AgentAuthVar) first;
                List savedNames = (List) third;
                State values = (MutableState) second;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Looks up the field's current text by the variable's name. A missing entry
                    // becomes an empty string, so the input never receives null.
                    String value = (String) ((Map) values.getValue()).get(authVar.getName());
                    String text = value == null ? "" : value;
                    boolean changed = composer.j(authVar);
                    Object onChange = composer.R();
                    if (changed || onChange == empty) {
                        onChange = new SwitchLambda3(authVar, values, (byte) 6);
                        composer.n0(onChange);
                    }
                    al1 onValueChange = (al1) onChange;
                    // When the variable's name is among the saved names, the placeholder tells the
                    // user a value already exists. Otherwise the placeholder shows the variable's
                    // name itself.
                    String placeholder = savedNames.contains(authVar.getName()) ? "Saved (type to replace)" : authVar.getName();
                    String label = L10nKt.tr(authVar.getLabel(), composer);
                    // Only optional variables get the " (optional)" suffix. The other path still
                    // calls composer.d0 and composer.r(false) with no text, so both paths make the
                    // same kind of composer calls.
                    if (authVar.getOptional()) {
                        suffix = qp0.l(composer, -1245896053, " (optional)", composer, false);
                    } else {
                        composer.d0(31950372);
                        composer.r(false);
                    }
                    MarketFieldsKt.NotedInput(text, onValueChange, placeholder, g43.k(label, suffix), authVar.getSecret(), composer, 0);
                } else {
                    composer.X();
                }
                break;
            }
            case 3:
                // Passes the flags through unchanged, unlike the delegate cases that build new
                // flags through mi3.P.
                AgentSheetKt.InstallStep((AgentBackend) second, (String) first, (al1) third, (qm1) composerObject, (Integer) flagsObject);
                break;
            case 4: {
                String symbol = (String) first;
                String title = (String) second;
                String subtitle = (String) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // row node
                    MeasurePolicy rowPolicy = rk3.a(new cj(12.0F, true, new n91((byte) 13)), cr1.e0, composer, 6);
                    // Each node repeats the same steps in this order: read the hash and locals,
                    // resolve the modifier, then open the node. The node is created when
                    // composer.getInserting() is set and reused otherwise. Policy, locals, hash and modifier
                    // are set after that.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier rowModifier = rx2.R(composer, emptyModifier);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = cr1.q0;
                    nl3.l(setPolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = cr1.p0;
                    nl3.l(setLocals, composer, locals);
                    Integer compoundHash = hashCode;
                    kotlin.jvm.functions.Function2 setHash = cr1.r0;
                    nl3.l(setHash, composer, compoundHash);
                    nl3.j(composer);
                    kotlin.jvm.functions.Function2 setModifier = cr1.o0;
                    nl3.l(setModifier, composer, rowModifier);
                    // icon box node
                    Modifier iconModifier = v12.P(by3.o(22.0F, emptyModifier), 0.0F, 1.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy boxPolicy = fw.c(cr1.Z, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
                    Modifier boxModifier = rx2.R(composer, iconModifier);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    nl3.l(setPolicy, composer, boxPolicy);
                    nl3.l(setLocals, composer, boxLocals);
                    s50.u(boxHash, composer, setHash, composer);
                    nl3.l(setModifier, composer, boxModifier);
                    // Draws the symbol at size 18 in a colour picked from a pair of packed values,
                    // using the same pair as the subtitle.
                    TypeKt.Symbol_Ag78vT8(symbol, null, 18.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), null,
                            0.0F, composer, 384, 50);
                    // Matches the g0 call of the icon box, so the text column becomes the row's
                    // next child rather than a child of the box.
                    composer.r(true);
                    // text column node
                    MeasurePolicy columnPolicy = ef0.a(new cj(2.0F, true, new n91((byte) 13)), cr1.h0, composer, 6);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
                    Modifier columnModifier = rx2.R(composer, emptyModifier);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    nl3.l(setPolicy, composer, columnPolicy);
                    nl3.l(setLocals, composer, columnLocals);
                    s50.u(columnHash, composer, setHash, composer);
                    nl3.l(setModifier, composer, columnModifier);
                    // The title and subtitle are both passed through L10nKt.tr before display, so
                    // the captured strings are keys or source text, not final output.
                    String titleText = L10nKt.tr(title, composer);
                    int typeIndex = Type.defaultIndex;
                    TextStyle body = Type.getBody();
                    ne4.b(titleText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    String subtitleText = L10nKt.tr(subtitle, composer);
                    TextStyle footnote = Type.getFootnote();
                    ne4.b(subtitleText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                    // These two calls match the g0 calls of the column and then the row. Together
                    // with the one after the icon, the three g0 calls are balanced, and they must
                    // stay paired if a node is added or removed.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.X();
                }
                break;
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                MutableState state = (MutableState) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    Object handler = composer.R();
                    // Unlike the other cached lambdas, this one is built only when the slot is
                    // still empty. No change check on the state is made before reusing it.
                    if (handler == empty) {
                        handler = new CredentialChangeHandler(state, (byte) 3);
                        composer.n0(handler);
                    }
                    // The modifier passed in is wrapped with the click handler before the box uses
                    // it. The caller's content is then drawn inside that clickable box.
                    Modifier clickable = g02.E(modifier, (al1) handler);
                    MeasurePolicy boxPolicy = fw.c(cr1.V, true);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier boxModifier = rx2.R(composer, clickable);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    nl3.l(cr1.q0, composer, boxPolicy);
                    nl3.l(cr1.p0, composer, locals);
                    Integer compoundHash = hashCode;
                    nl3.l(cr1.r0, composer, compoundHash);
                    nl3.j(composer);
                    nl3.l(cr1.o0, composer, boxModifier);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.r(true);
                } else {
                    composer.X();
                }
                break;
            }
            case 6: {
                HostAnnouncement hostAnnouncement = (HostAnnouncement) first;
                yk1 onOpen = (yk1) second;
                yk1 onDismiss = (yk1) third;
                qm1 composer = (qm1) composerObject;
                // The flags object is not read here; mi3.P(1) builds the flags passed on to the
                // banner.
                AnnouncementsKt.AnnouncementBanner(hostAnnouncement, onOpen, onDismiss, composer, mi3.P(1));
                break;
            }
            case 7: {
                androidx.compose.animation.core.MutableTransitionState visibleState = (androidx.compose.animation.core.MutableTransitionState) first;
                OpenArtifact openArtifact = (OpenArtifact) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                // The conditional expression is equivalent to the plain comparison used in other
                // cases.
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    int motionIndex = Motion.presetIndex;
                    androidx.compose.animation.core.FiniteAnimationSpec layoutOffset = Motion.getLayoutOffset();
                    Object enterOffset = composer.R();
                    if (enterOffset == empty) {
                        enterOffset = new DefaultTransitionLambda((byte) 1);
                        composer.n0(enterOffset);
                    }
                    // Entering combines an offset slide, using the layout spec and a cached offset
                    // lambda, with a fade-in. Exiting mirrors this with its own cached lambda and
                    // a fade-out.
                    androidx.compose.animation.EnterTransition enterTransition = n81.h(layoutOffset, (al1) enterOffset).plus(n81.c(Motion.fade(), 2));
                    androidx.compose.animation.core.FiniteAnimationSpec exitLayoutOffset = Motion.getLayoutOffset();
                    Object exitOffset = composer.R();
                    if (exitOffset == empty) {
                        exitOffset = new DefaultTransitionLambda((byte) 1);
                        composer.n0(exitOffset);
                    }
                    // The animated visibility follows the captured transition state. Its content
                    // is the artifact view wrapping the caller's content.
                    cj2.c(visibleState, null, enterTransition, n81.i(exitLayoutOffset, (al1) exitOffset).plus(n81.d(Motion.fade(), 2)), null,
                            v12.T(-1943853041, new ComposeContent2(openArtifact, content, (byte) 1), composer), composer, 196608);
                } else {
                    composer.X();
                }
                break;
            }
            case 8: {
                BotExchangeGroup botExchangeGroup = (BotExchangeGroup) first;
                AppState appState = (AppState) second;
                yk1 onOpen = (yk1) third;
                qm1 composer = (qm1) composerObject;
                // Delegates the whole row, building its flags with mi3.P(65) instead of forwarding
                // the incoming ones.
                BotConversationKt.BotMessageRow(botExchangeGroup, appState, onOpen, composer, mi3.P(65));
                break;
            }
            case 9: {
                ScreenState screenState = (ScreenState) first;
                BotDraft botDraft = (BotDraft) second;
                al1 onChange = (al1) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Picks one of four descriptions. If control is not ready, it shows the
                    // permission-setup text. If enabled, it mentions watching and taking over. If
                    // only computer use is on, it shows the plain sentence. If none apply, it
                    // shows the plain sentence plus setup steps. For example, ready with enabled
                    // false and computerUse true gives the third text.
                    String description = !screenState.getControlReady() ? "Let this bot use apps. On that computer, open Orvelin → Settings → Computer access to set up permissions first." : (screenState.getEnabled() ? "Let this bot see the screen and use the mouse and keyboard. You can watch and take over from your phone." : (screenState.getComputerUse() ? "Let this bot see the screen and use the mouse and keyboard." : "Let this bot see the screen and use the mouse and keyboard. On that computer, open Orvelin → Settings → Computer access to set up permissions first."));
                    boolean computer = botDraft.getComputer();
                    // The toggle is rebuilt when the callback or the draft object changes, so it
                    // always writes against the latest draft.
                    boolean changed = composer.h(onChange) | composer.j(botDraft);
                    Object onToggle = composer.R();
                    if (changed || onToggle == empty) {
                        onToggle = new DraftUpdate(onChange, botDraft, (byte) 4);
                        composer.n0(onToggle);
                    }
                    EditorControlsKt.SwitchRow("Use the computer", description, computer, (al1) onToggle, false, composer, 6, 16);
                } else {
                    composer.X();
                }
                break;
            }
            case 10: {
                BotDraft botDraft = (BotDraft) first;
                ThunkAction interaction = (ThunkAction) second;
                AppState appState = (AppState) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    String id = botDraft.getId();
                    // A draft without an id skips the lookup and leaves found null. Otherwise the
                    // icon map is keyed by "bot:" followed by the id, for example "bot:42".
                    if (id != null) {
                        found = (CustomIcon) appState.getIcons().get("bot:".concat(id));
                    }
                    String description = L10nKt.tr("Edit Bot avatar", composer);
                    // The button fills the available width and takes the captured interaction
                    // object. The localized description is then attached through ss3.b, using a
                    // cached lambda keyed on that text.
                    Modifier button = ChromeKt.plainButton_3wwSlUY(by3.b(1.0F, emptyModifier), false, 0, interaction, composer, 3);
                    boolean changed = composer.h(description);
                    Object semantics = composer.R();
                    if (changed || semantics == empty) {
                        semantics = new TextLambda(description, (byte) 14);
                        composer.n0(semantics);
                    }
                    Modifier described = ss3.b(button, false, (al1) semantics);
                    MeasurePolicy boxPolicy = fw.c(cr1.V, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier boxModifier = rx2.R(composer, described);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    nl3.l(cr1.q0, composer, boxPolicy);
                    nl3.l(cr1.p0, composer, locals);
                    Integer compoundHash = hashCode;
                    nl3.l(cr1.r0, composer, compoundHash);
                    nl3.j(composer);
                    nl3.l(cr1.o0, composer, boxModifier);
                    // The avatar row receives the draft and the looked-up icon, which may be null
                    // when the draft has no id or no icon is stored under its key.
                    ControlsKt.ValueRow("Avatar", null, null, v12.T(-873589754, new ScreenContentLambda3(botDraft, (CustomIcon) found, (byte) 12), composer),
                            composer, 3078, 6);
                    composer.r(true);
                } else {
                    composer.X();
                }
                break;
            }
            case 11: {
                BotDraft botDraft = (BotDraft) second;
                String role = (String) first;
                al1 onChange = (al1) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    Map<String, String> memberInstructions = botDraft.getMemberInstructions();
                    // A draft with no instructions map, or a map without this role, leaves found
                    // null, and the field then shows an empty string.
                    if (memberInstructions != null) {
                        foundText = memberInstructions.get(role);
                        found = foundText;
                    }
                    String instructions = found == null ? "" : foundText;
                    boolean changed = composer.h(onChange) | composer.j(botDraft) | composer.h(role);
                    Object onValueChange = composer.R();
                    if (changed || onValueChange == empty) {
                        onValueChange = new DispatchLambda(onChange, botDraft, role, (byte) 9);
                        composer.n0(onValueChange);
                    }
                    // Only the role "member" gets the concrete example hint, while every other
                    // role gets the generic overlay hint. The numbers 2 and 6 follow the text,
                    // hint and callback arguments.
                    EditorControlsKt.FieldBox_LiL9KrQ(instructions, (al1) onValueChange,
                            v12.i(role, "member")
                            ? "e.g. Never change settings or run destructive commands; say an owner must confirm."
                            : "Optional overlay for this role's turns.", 2, 6, null, 0L, false, 0, null, composer, 27648,
                            992);
                } else {
                    composer.X();
                }
                break;
            }
            case 12: {
                AppState appState = (AppState) second;
                Bot bot = (Bot) third;
                String botId = (String) first;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Scans the app's bots in order and stops at the first candidate for which
                    // v12.i holds against the captured bot id.
                    Iterator<Bot> iterator = appState.getBots().iterator();
                    while (iterator.hasNext()) {
                        Bot candidate = iterator.next();
                        if (v12.i(candidate.getId(), botId)) {
                            found = candidate;
                            break;
                        }
                    }
                    Bot creator = (Bot) found;
                    String name;
                    // Falls back to "A bot" when no bot matched or the matched bot has no name.
                    if (creator == null || (name = creator.getName()) == null) {
                        name = "A bot";
                    }
                    // Turns the creation time, held as epoch milliseconds, into a medium-length
                    // date in the device's time zone and locale. That date is then joined after
                    // the creator's name with a " · " separator.
                    String created = Instant.ofEpochMilli(bot.getCreatedAt()).atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                            .withLocale(Locale.getDefault()));
                    ControlsKt.ValueRow("Created by", g43.l(name, " · ", created), null, composer, 6, 12);
                    // This break leaves the case before composer.X is reached, so composer.X runs
                    // only when the check above fails.
                    break;
                }
                composer.X();
                break;
            }
            case 13: {
                CloudComputer cloudComputer = (CloudComputer) first;
                AccountContext accountContext = (AccountContext) second;
                al1 onRequest = (al1) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Looks up this computer's access ticket by its id. With no ticket, foundText
                    // stays null and the row gets no code.
                    AccessTicket ticket = (AccessTicket) accountContext.getAccess().get(cloudComputer.getComputerId());
                    if (ticket != null) {
                        foundText = ticket.getCode();
                        found = foundText;
                    }
                    // True while the computer's id is in the account's set of pending requests. It
                    // is passed to the row as its third argument.
                    boolean asking = accountContext.getAsking().contains(cloudComputer.getComputerId());
                    boolean changed = composer.h(onRequest) | composer.j(cloudComputer);
                    Object onClick = composer.R();
                    if (changed || onClick == empty) {
                        onClick = new CloudComputerAction(onRequest, cloudComputer, (byte) 0);
                        composer.n0(onClick);
                    }
                    ComputersViewKt.AccountComputerRow(cloudComputer, foundText, asking, (yk1) onClick, null, null, composer, 0, 48);
                } else {
                    composer.X();
                }
                break;
            }
            case 14: {
                String message = (String) first;
                yk1 onRetry = (yk1) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                // Delegates the retry view with flags built by mi3.P(385), the same value used by
                // the cloud start view and the command list.
                PricesKt.CloudSetupRetryView(message, onRetry, content, composer, mi3.P(385));
                break;
            }
            case 15: {
                CloudMachine cloudMachine = (CloudMachine) first;
                yk1 onStart = (yk1) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                CrashReports.CloudStartView(cloudMachine, onStart, content, composer, mi3.P(385));
                break;
            }
            case 16:
                // Delegates directly with the incoming flags. The list in capturedThird goes first
                // and the list in capturedSecond third.
                ResidencyKt.BotList((List) third, (al1) first, (List) second, (qm1) composerObject, (Integer) flagsObject);
                break;
            case 17: {
                List commands = (List) third;
                al1 onCommand = (al1) first;
                Modifier modifier = (Modifier) second;
                qm1 composer = (qm1) composerObject;
                // This is the branch produced by the dedicated list constructor, so its three
                // casts match that constructor's field order.
                ResidencyKt.CommandList(commands, onCommand, modifier, composer, mi3.P(385));
                break;
            }
            case 18: {
                UrlLauncher source = (UrlLauncher) third;
                String key = (String) first;
                MutableState state = (MutableState) second;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // The click lambda is rebuilt when either the source or the key changes. The
                    // state is captured but is not part of this check.
                    boolean changed = composer.j(source) | composer.h(key);
                    Object onClick = composer.R();
                    if (changed || onClick == empty) {
                        onClick = new ActionRunner2(key, source, state, (byte) 14);
                        composer.n0(onClick);
                    }
                    // The button label comes from a prebuilt content lambda rather than a string
                    // argument.
                    ControlsKt.SecondaryButton((yk1) onClick, null, false, ResidencyKt.getLambda$_384201011$app(), composer,
                            3072, 6);
                } else {
                    composer.X();
                }
                break;
            }
            case 19: {
                androidx.compose.ui.node.Owner input = (androidx.compose.ui.node.Owner) first;
                androidx.compose.ui.platform.UriHandler source = (androidx.compose.ui.platform.UriHandler) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                // Forwards the owner, the URI handler and the content unchanged, with flags from
                // mi3.P(1).
                mj0.a(input, source, content, composer, mi3.P(1));
                break;
            }
            case 20: {
                String title = (String) first;
                String detail = (String) second;
                yk1 onDismiss = (yk1) third;
                qm1 composer = (qm1) composerObject;
                // The loading sheet gets the title, the detail and the dismiss callback, with
                // flags from mi3.P(1).
                ConnectorSheetsKt.ConnectorLoadingSheet(title, detail, onDismiss, composer, mi3.P(1));
                break;
            }
            case 21: {
                Modifier modifier = (Modifier) first;
                ad4 value = (ad4) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                bj2.e(modifier, value, content, composer, mi3.P(385));
                break;
            }
            case 22: {
                MutableState state = (MutableState) second;
                Match output = (Match) first;
                DevServerOutput.Failed failed = (DevServerOutput.Failed) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Pads the column by 20 on every side and spaces its children by 12. It holds
                    // the failure content followed by the retry button.
                    Modifier padded = v12.L(20.0F, emptyModifier);
                    androidx.compose.ui.Alignment.Horizontal alignment = cr1.i0;
                    MeasurePolicy columnPolicy = ef0.a(new cj(12.0F, true, new n91((byte) 13)), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier columnModifier = rx2.R(composer, padded);
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    nl3.l(cr1.q0, composer, columnPolicy);
                    nl3.l(cr1.p0, composer, locals);
                    Integer compoundHash = hashCode;
                    nl3.l(cr1.r0, composer, compoundHash);
                    nl3.j(composer);
                    nl3.l(cr1.o0, composer, columnModifier);
                    // Draws the failure details from the captured failed output inside hr3.a.
                    hr3.a(null, v12.T(1993327422, new SwitchedLambda(failed, (byte) 17), composer), composer, 48, 1);
                    boolean changed = composer.h(state) | composer.h(output);
                    Object onRetry = composer.R();
                    // The retry lambda captures the state and the output, and is rebuilt whenever
                    // either of them changes.
                    if (changed || onRetry == empty) {
                        onRetry = new DispatchLambda3(state, output);
                        composer.n0(onRetry);
                    }
                    ControlsKt.SecondaryButton(6, 6, (yk1) onRetry, composer, null, "Try again", false);
                    composer.r(true);
                } else {
                    composer.X();
                }
                break;
            }
            case 23: {
                Bot bot = (Bot) first;
                MutableState removing = (MutableState) second;
                MutableState confirming = (MutableState) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // The button's description reads "Remove " followed by the bot's name, and the
                    // button shows the "xmark" symbol.
                    String description = qp0.m("Remove ", bot.getName());
                    boolean changed = composer.h(removing) | composer.j(bot);
                    Object onClick = composer.R();
                    if (changed || onClick == empty) {
                        // The click lambda captures both state holders along with the bot, so one
                        // click can update the removing and confirming flags together.
                        onClick = new RemoveBotLambda(bot, removing, confirming, (byte) 1);
                        composer.n0(onClick);
                    }
                    ControlsKt.IconButton_FHprtrg(description, "xmark", null, false, 0L, (yk1) onClick, composer, 48, 28);
                } else {
                    composer.X();
                }
                break;
            }
            case 24: {
                Entry entry = (Entry) second;
                String key = (String) first;
                AppStore appStore = (AppStore) third;
                qm1 composer = (qm1) composerObject;
                // The argument order here differs from the other delegates: the raw flags come
                // first and the composer is recast to UiComposer.
                PricesKt.HandoffEditorGuarded((Integer) flagsObject, (UiComposer) composer, appStore, entry, key);
                break;
            }
            case 25:
                // Forwards the skill and both state holders along with the incoming flags.
                InstalledViewKt.skillRow((InstalledSkill) first, (MutableState) second, (MutableState) third, (qm1) composerObject, (Integer) flagsObject);
                break;
            case 26: {
                AppState appState = (AppState) first;
                AppStore appStore = (AppStore) second;
                yk1 onClose = (yk1) third;
                qm1 composer = (qm1) composerObject;
                // Builds its own flags with mi3.P(457), and passes the close callback before the
                // composer and the state and store after it.
                InstalledViewKt.InstalledView(mi3.P(457), onClose, composer, appState, appStore);
                break;
            }
            case 27: {
                ArrayList results = (ArrayList) first;
                AccountStore accountStore = (AccountStore) third;
                MutableState state = (MutableState) second;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Reports a Search screen view through the analytics helper each time this
                    // branch composes, before drawing the search view itself.
                    PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.Search), composer, 0);
                    boolean changed = composer.h(state) | composer.j(accountStore);
                    Object onSelect = composer.R();
                    if (changed || onSelect == empty) {
                        // The select lambda captures the store and the state, and is rebuilt when
                        // either changes.
                        onSelect = new SwitchLambda4(accountStore, state, (byte) 26);
                        composer.n0(onSelect);
                    }
                    SearchViewKt.SearchView(results, accountStore, (al1) onSelect, composer, 64);
                } else {
                    composer.X();
                }
                break;
            }
            case 28: {
                androidx.compose.animation.core.MutableTransitionState visibleState = (androidx.compose.animation.core.MutableTransitionState) first;
                AppState appState = (AppState) second;
                AppStore appStore = (AppStore) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    int motionIndex = Motion.presetIndex;
                    // Shows the screen or feed content when the transition state becomes visible.
                    // It enters with the layout spec and leaves with a fade.
                    cj2.c(visibleState, null, n81.c(Motion.layout(), 2), n81.d(Motion.fade(), 2), null,
                            v12.T(-2040669670, new ScreenOrFeedLambda(appState, appStore, (byte) 0), composer), composer, 196608);
                } else {
                    composer.X();
                }
                break;
            }
            // Any classId without its own case, including 29 and above, lands here. The fields are
            // then cast as the colour scheme, typography and content of a MaterialTheme.
            default: {
                androidx.compose.material3.ColorScheme scope = (androidx.compose.material3.ColorScheme) first;
                androidx.compose.material3.Typography style = (androidx.compose.material3.Typography) second;
                jh0 content = (jh0) third;
                qm1 composer = (qm1) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Applies the captured colour scheme and typography as a theme, and draws the
                    // caller's content wrapped in a ThemedStage lambda.
                    pk2.b(scope, null, style, v12.T(265872791, new ThemedStage(content, (byte) 6), composer), composer, 3072);
                } else {
                    composer.X();
                }
                break;
            }
        }

        // Every branch breaks out to here, so each call returns the same unit object whatever it
        // drew.
        return unit;
    }
}
