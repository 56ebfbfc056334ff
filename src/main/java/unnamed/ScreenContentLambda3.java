/*
 * A single two-argument function object that runs one of many small UI bodies, chosen by the kind
 * byte given at construction, over two captured values held in first and second. Most kinds are
 * composable bodies that take a composer and changed flags, skip when nothing changed, and
 * otherwise emit text, inputs, rows or layout nodes before returning Unit. Kind 4 is instead a
 * plain index-and-entry callback. Kind 13 is a measure callback: it subcomposes a kind-14 instance
 * of this same class and measures the result with the captured policy. Callbacks that the bodies
 * pass on are cached in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.Appearance;
import com.bralafen.android.BillingViewKt;
import com.bralafen.android.BotAvatarKt;
import com.bralafen.android.BotDetailsViewKt;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.ComposerAttachmentKt;
import com.bralafen.android.ComputerTeamController;
import com.bralafen.android.ComputerTeamRowsKt;
import com.bralafen.android.ComputersViewKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.OfficialScreen;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.SettingsViewKt;
import com.bralafen.android.SlashCommand;
import com.bralafen.android.VaultViewKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CloudClient;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.ComposioField;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.CustomIcon;
import com.bralafen.android.core.InstallOption;
import com.bralafen.android.core.Login;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.MarketInput;
import com.bralafen.android.core.OutgoingFile;
import com.bralafen.android.core.Resting;
import com.bralafen.android.core.SecureFormField;
import com.bralafen.android.core.WorkSections;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.OverlayHost;
import com.bralafen.android.design.OverlayKt$OverlayRoot$lambda$1$0$$inlined$sortedBy$1;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Shared two-argument lambda; kind selects which body runs.
public final class ScreenContentLambda3 implements ComposableFunction2 {
    /**
     * Selects the branch of invoke; any value without its own case, including every value above
     * 28, falls to the default branch, which renders a market input field.
     */
    public final byte kind;
    /**
     * The two captured values are untyped; each branch of invoke casts them to the types it
     * expects, so a kind paired with the wrong values fails with a ClassCastException at the first
     * cast.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind-13 measure callback; note that the policy goes into second and the content
     * into first, which is the order case 13 reads them back in.
     */
    public ScreenContentLambda3(MeasurePolicy policy, ContentLambda content) {
        kind = 13;
        second = policy;
        first = content;
    }

    /**
     * The meaning of p1 and p2 depends on kind: for composable kinds they are the composer and its
     * changed-flags Integer, for kind 4 an index and an entry, and for kind 13 a measure scope and
     * packed constraints.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte id = kind;
        String optionalSuffix = " (optional)";
        kotlin.jvm.functions.Function0 nodeFactory = DefaultSettings.NodeConstructor;
        String suffix = "";
        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot; comparing against it by identity is how each branch detects first composition.
        Object empty = EmptyMarker2.sentinel;
        boolean none = false;
        UnitValue unit = UnitValue.INSTANCE;
        // Reading the captured fields into locals once keeps every branch working from the same
        // pair of values for this call.
        Object secondValue = second;
        Object firstValue = first;
        // Composable branches share a shape: a shouldExecute gate, an else branch that calls
        // skipToGroupEnd to keep the previous output, and a Unit return.
        switch (id) {
            case 0:
                {
                    ComposableFunction2 content = (ComposableFunction2) firstValue;
                    OverlayHost host = (OverlayHost) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    Integer zero = 0;
                    // When the low two bits of changed equal 2 the caller reports nothing changed,
                    // and shouldExecute may let the body be skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                        // A top-start box policy that does not propagate minimum constraints,
                        // applied to a node that fills the maximum size so the content and every
                        // overlay share the whole area.
                        MeasurePolicy policy = BoxPolicies.boxPolicy(LayoutConstants.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                        // Emits a layout node inline: a new node is created on first insertion, an
                        // existing one is reused on recomposition, and then the policy, locals,
                        // key hash and modifier are written to it in that order before children
                        // are composed.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        // The key hash must be synced after it is set so the node's saved state is
                        // tied to this position in the composition.
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // Children added later in a box draw on top, so the main content must be
                        // composed before the loop below.
                        content.invoke(composer, zero);
                        // Overlay entries are drawn above the content in sorted order
                        composer.startReplaceGroup(-935990868);
                        for (OverlayHost.Entry entry : (List<OverlayHost.Entry>) ListUtils.sortedWith(host.getEntries$design(),
                                new OverlayKt$OverlayRoot$lambda$1$0$$inlined$sortedBy$1<>())) {
                            // A movable group keyed by the entry object lets an entry keep its
                            // composition state when the sorted order changes instead of being
                            // rebuilt in its new position.
                            composer.startMovableGroup(-935989225, entry);
                            entry.getContent().invoke(composer, zero);
                            composer.end(false);
                        }
                        // Closes the replace group opened before the loop; the following end(true)
                        // closes the node started by startNode, and swapping them would unbalance
                        // the composer's group stack.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String code = (String) firstValue;
                    String copyText = (String) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // Six-character codes are shown as two groups of three
                        String display = code.length() == 6
                                ? TextJoin.join(TextParts.head(3, code), " ", TextParts.tail(code)) : code;
                        // Only a change to the copied text rebuilds the semantics callback; a
                        // change to the displayed code alone reuses the cached one.
                        boolean textChanged = composer.changed(copyText);
                        Object remembered = composer.rememberedValue();
                        if (textChanged || remembered == empty) {
                            remembered = new StringLambda(copyText, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The semantics callback built from the copy text is attached to the plain
                        // modifier, so the semantics carry the unformatted copy text rather than
                        // the spaced display string; for example a code of "ABC123" is shown as
                        // "ABC 123".
                        Modifier modifier = Semantics.semantics(emptyModifier, false, (SingleArgFunction) remembered);
                        int styleInit = Type.loaded;
                        // Starts from a 52-size system style with display weight and copies it
                        // with a monospace family so every character of the code takes the same
                        // width.
                        androidx.compose.ui.text.TextStyle style = TextStyles.copy(Type.system(52.0F, FontWeights.DISPLAY), 0L, 0L, null,
                                FontFamilies.MONOSPACE, 0L, null, 0L, null, 16777183);
                        TextComposable.text(display, modifier, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    OfficialScreen screen = (OfficialScreen) firstValue;
                    MutableState state = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = L10nKt.tr("Sign out", composer);
                        Modifier modifier = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
                        // The button is disabled while the screen reports itself busy, so the
                        // sign-out action cannot be triggered a second time mid-operation.
                        boolean enabled = !screen.getBusy();
                        Object remembered = composer.rememberedValue();
                        // This callback is stored only on first composition and is not keyed on
                        // state, so later recompositions keep the first captured state object.
                        if (remembered == empty) {
                            remembered = new StateLambda(state, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The plain-button helper returns a clickable modifier rather than drawing
                        // anything itself; the label text below is what carries it and receives
                        // the taps.
                        Modifier button = ChromeKt.plainButton_3wwSlUY(modifier, enabled, 0, (ThunkAction) remembered,
                                composer, 2);
                        int styleInit = Type.loaded;
                        androidx.compose.ui.text.TextStyle body = Type.getBody();
                        TextComposable.text(label, button, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CardSectionSource callback = (CardSectionSource) firstValue;
                    WorkSections sections = (WorkSections) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // Both calls are evaluated with a non-short-circuit OR so each slot
                        // comparison runs; changed compares the callback by equality while
                        // changedInstance compares the sections by identity.
                        boolean inputsChanged = composer.changed(callback) | composer.changedInstance(sections);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new SwitchLambda3(callback, sections, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // Only the content function is passed; the null arguments together with
                        // the default mask leave the card section's other parameters at their
                        // defaults.
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) remembered, composer, 0, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ItemFilter filter = (ItemFilter) firstValue;
                    ItemSink sink = (ItemSink) secondValue;
                    // This branch is not composable: it receives a position and an item, and
                    // returns Unit after an optional side effect.
                    int index = (Integer) p1;
                    ItemEntry entry = (ItemEntry) p2;
                    // Entries whose key is already in the filter's key set are dropped without
                    // notice; any other entry is handed to the sink.
                    if (!filter.keys.contains(entry.key)) {
                        sink.accept(index, entry);
                        // After each accepted entry one Unit is emitted on the sink's updates
                        // channel so observers learn that a new item arrived.
                        sink.updates.emit(unit);
                    }
                    return unit;
                }
            case 5:
                {
                    ThunkAction onClick = (ThunkAction) firstValue;
                    androidx.compose.runtime.State appearance = (androidx.compose.runtime.State) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // Reading the appearance state's value during composition makes this row
                        // recompose when the appearance changes, so the trailing translated label
                        // follows the current choice.
                        SettingsViewKt.SettingsLinkRow(54, 0, onClick, composer, "Appearance", "circle.lefthalf.filled",
                                L10nKt.tr(((Appearance) appearance.getValue()).getLabel(), composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    DecoratorHost decorator = (DecoratorHost) secondValue;
                    ContentLambda content = (ContentLambda) firstValue;
                    UiComposer composer = (UiComposer) p1;
                    // The incoming flags in p2 are ignored; a fixed flag value is passed to the
                    // decoration instead.
                    decorator.Decoration(ChangedFlags.update(7), content, composer);
                    return unit;
                }
            case 7:
                // Kinds 7 to 9 forward both captured values and the caller's composer and flags
                // unchanged to a single row composable.
                BillingViewKt.BillingOptionRow((String) firstValue, (BillingCallback) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 8:
                BotDetailsViewKt.ComputerRow((AppState) firstValue, (SingleArgFunction) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 9:
                BotDetailsViewKt.RoutinesRow((Integer) firstValue, (SingleArgFunction) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 10:
                {
                    AccountContext context = (AccountContext) firstValue;
                    ThunkAction onClick = (ThunkAction) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    // Like kind 6, this ignores p2 and passes a fixed flag value to the switcher
                    // button.
                    BotListViewKt.AccountSwitcherButton(context, onClick, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 11:
                {
                    Bot bot = (Bot) firstValue;
                    BotDraft draft = (BotDraft) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        Resting resting;
                        // With no bot there are no rest entries to check, so no rest line is
                        // shown.
                        if (bot != null) {
                            // The draft's backend and login profile form the key that each rest
                            // entry's agent and profile are compared against through Login
                            // equality.
                            Login login = new Login(draft.getBackend(), draft.getLoginProfile());
                            long now = System.currentTimeMillis();
                            Iterator<Resting> iterator = bot.getResting().iterator();
                            // First rest for this login that has not yet ended
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    Resting entry = (Resting) candidate;
                                    // Entries for another login, and entries whose end time is at
                                    // or before now, are skipped; a rest ending exactly now counts
                                    // as over.
                                    if (!new Login(entry.getAgent(), entry.getLoginProfile()).equals(login)
                                            || entry.getUntil() <= now) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                // Either the first matching entry or null when the iterator ran
                                // out; the loop always exits through this break.
                                resting = (Resting) candidate;
                                break;
                            }
                        } else {
                            resting = null;
                        }
                        // Both branches open a replace group with different keys, so on
                        // recomposition the composer can tell that the branch switched and replace
                        // the old output instead of reusing it.
                        if (resting == null) {
                            composer.startReplaceGroup(-1551722849);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1551722848);
                            // The end time is converted to the device's default zone so the
                            // printed clock time and the today check below agree with the user's
                            // calendar.
                            ZonedDateTime time = Instant.ofEpochMilli(resting.getUntil()).atZone(ZoneId.systemDefault());
                            String timeText = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                                    .withLocale(Locale.getDefault()));
                            // A rest ending on a later day gets the short weekday name in front;
                            // for example, an end time tomorrow at 09:30 shows as the weekday
                            // abbreviation followed by the short time, while one later today shows
                            // the time alone.
                            if (!Helpers.areEqual(time.toLocalDate(), LocalDate.now(ZoneId.systemDefault()))) {
                                timeText = StringConcat.concat(
                                        time.format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault())), " ", timeText);
                            }
                            // The rest entry builds its own sentence around the time text, and
                            // that sentence is then passed through translation.
                            String line = L10nKt.tr(resting.line(timeText), composer);
                            int styleInit = Type.loaded;
                            androidx.compose.ui.text.TextStyle caption = Type.getCaption();
                            TextComposable.text(line, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    BotDraft draft = (BotDraft) firstValue;
                    CustomIcon icon = (CustomIcon) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The clip, background and 4-point padding are chained in that order, so
                        // the rounded background is drawn first and the avatar inside is inset by
                        // the padding.
                        Modifier modifier = Helpers.padding(4.0F,
                                Surfaces.background(Clipping.clip(emptyModifier, new RoundedShape(10.0F)),
                                        PaletteKt._access$pair(15790320L, 2368548L, composer), ShapeDefaults.RECTANGLE));
                        MeasurePolicy policy = BoxPolicies.boxPolicy(LayoutConstants.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The avatar's shape and color come from the draft; with no custom icon
                        // the data URL is null and tinting is off, so the character avatar is
                        // drawn alone.
                        TypeKt.CharacterAvatar_GZKnFdM(draft.getAvatarShape(), draft.getAvatarColor(), 28.0F, null,
                                icon != null ? icon.getDataUrl() : null, icon != null && icon.getTinted(), false, false,
                                composer, 384, 824);
                        // Closes the box node opened by startNode above; without it the avatar
                        // would be parented to whatever node came next.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    MeasurePolicy policy = (MeasurePolicy) secondValue;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) firstValue;
                    androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) p1;
                    // p2 carries the packed constraint value, which is wrapped once and reused for
                    // both the scoped content and the final measure call.
                    LayoutConstraints constraints = new LayoutConstraints(Constraints.value(p2));
                    ScopedContent scoped = new ScopedContent(scope, constraints.value);
                    // The inner kind-14 instance gets the content in first and the scoped wrapper
                    // in second, which is the order case 14 reads them back.
                    ScreenContentLambda3 inner = new ScreenContentLambda3(content, scoped, (byte) 14);
                    // Subcomposing under the Unit slot id uses the same slot on every measure
                    // pass, so the composed content is kept and updated rather than built again
                    // each time.
                    return ScopedContent.measure(policy, scope,
                            scope.subcompose(unit, new ComposableLambda(-431986394, true, inner)), constraints.value);
                }
            case 14:
                {
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) firstValue;
                    ScopedContent scoped = (ScopedContent) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The content receives the scoped wrapper, which gives it access to the
                        // measure scope and the incoming constraints, with changed flags of zero.
                        content.invoke(scoped, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) firstValue;
                    androidx.compose.runtime.State state = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the first element of the list held in state is passed on, and
                        // reading the state here makes this body recompose when the list changes.
                        content.invoke(ListUtils.firstOf((List) state.getValue()), composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    OutgoingFile file = (OutgoingFile) firstValue;
                    ThunkAction onRemove = (ThunkAction) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    // The attachment row receives the remove action and a fixed flag value; p2 is
                    // not used.
                    ComposerAttachmentKt.ComposerAttachment(file, onRemove, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                ResidencyKt.CommandSections((ArrayList) firstValue, (SingleArgFunction) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 18:
                {
                    String name = (String) firstValue;
                    SlashCommand command = (SlashCommand) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // The command named "dsh" always shows the terminal symbol; every other
                        // command shows its own icon name at size 17.
                        TypeKt.Symbol_Ag78vT8(Helpers.areEqual(name, "dsh") ? "terminal" : command.getIcon(), null, 17.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 384, 50);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Bot bot = (Bot) firstValue;
                    List list = (List) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    // Draws the bot's avatar at size 18 together with the captured list, with two
                    // of the avatar's boolean options off.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        BotAvatarKt.BotAvatar_TN_CM5M(bot, list, 18.0F, false, false, composer, 384, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ComposioField field = (ComposioField) firstValue;
                    androidx.compose.runtime.State values = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // The current text is looked up by the field's name in the map held in
                        // state; a name with no entry shows an empty string.
                        String stored = (String) ((Map) values.getValue()).get(field.getName());
                        String value = stored == null ? "" : stored;
                        // The change handler is keyed only on the field's identity, so a new
                        // values state object alone does not rebuild it.
                        boolean fieldChanged = composer.changedInstance(field);
                        Object remembered = composer.rememberedValue();
                        if (fieldChanged || remembered == empty) {
                            remembered = new FieldLambda(field, values, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        SingleArgFunction onChange = (SingleArgFunction) remembered;
                        String label = field.getLabel();
                        String description = field.getDescription();
                        // A description is shown as the note, with the untranslated optional
                        // suffix appended when the field is not required; for example a
                        // description of "API key" on an optional field becomes "API key
                        // (optional)", and a null description gives no note.
                        MarketFieldsKt.NotedInput(value, onChange, label,
                                description != null ? description.concat(field.getRequired() ? "" : optionalSuffix) : null,
                                field.getSecret(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    FrameScope scope = (FrameScope) secondValue;
                    ContentLambda content = (ContentLambda) firstValue;
                    UiComposer composer = (UiComposer) p1;
                    // Draws the backdrop for the given frame scope around the content, with a
                    // fixed flag value in place of p2.
                    Surfaces.Backdrop(scope, content, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 22:
                ComputerTeamRowsKt.MoveToTeamSheetRow((CloudClient) firstValue, (ComputerTeamController) secondValue,
                        (UiComposer) p1, (Integer) p2);
                return unit;
            case 23:
                ComputersViewKt.VisibilityRowForComputer((CloudComputer) firstValue, (List) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 24:
                ComputersViewKt.VisibilityRowForState((AppState) firstValue, (List) secondValue, (UiComposer) p1,
                        (Integer) p2);
                return unit;
            case 25:
                {
                    AppState state = (AppState) firstValue;
                    AccountStore store = (AccountStore) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // The store is looked up by the id of the state's current computer;
                        // finding none is a normal case and simply draws nothing.
                        AppStore appStore = store.store(state.getComputer().getId());
                        if (appStore != null) {
                            VaultViewKt.VaultView(72, composer, state, appStore);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    SecureFormField field = (SecureFormField) firstValue;
                    androidx.compose.runtime.State values = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
                        // A vertical column spaced 8 points apart and start-aligned, holding the
                        // caption label and the input beneath it.
                        MeasurePolicy column = Columns.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), LayoutConstants.START,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, column);
                        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        String label = field.getLabel();
                        int styleInit = Type.loaded;
                        androidx.compose.ui.text.TextStyle caption = Type.getCaption();
                        TextComposable.text(label, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                        // As in kind 20, the value is looked up by field name and a missing entry
                        // becomes an empty string.
                        String stored = (String) ((Map) values.getValue()).get(field.getName());
                        String value = stored == null ? "" : stored;
                        // Unlike kind 20, the handler here is rebuilt when either the values state
                        // or the field instance changes.
                        boolean inputsChanged = composer.changed(values) | composer.changedInstance(field);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new FieldLambda(field, values, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        SingleArgFunction onChange = (SingleArgFunction) remembered;
                        String placeholder = field.getPlaceholder();
                        // Null and empty placeholders both end up as an empty string; for example
                        // "" is first turned to null and then to "", while "e.g. 8080" is passed
                        // through unchanged.
                        if (placeholder != null) {
                            if (placeholder.length() <= 0) {
                                placeholder = null;
                            }
                            if (placeholder == null) {
                                placeholder = "";
                            }
                        } else {
                            placeholder = "";
                        }
                        // The secret flag of the field decides whether the input masks its text;
                        // the label is passed again as the final argument.
                        MarketFieldsKt.PlainInput(value, onChange, placeholder, null, field.getSecret(), null, 0, 0, false,
                                field.getLabel(), composer, 0, 488);
                        // Closes the column node; both the caption and the input above must be
                        // emitted before this call to be its children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    ConnectionRequest request = (ConnectionRequest) firstValue;
                    MutableState credential = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
                        MeasurePolicy column = Columns.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), LayoutConstants.START,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, column);
                        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        String field = request.getField();
                        // A null field name falls back to a translated "Credential" inside its own
                        // group; the other branch opens and closes an empty group so both paths
                        // leave the same group structure.
                        if (field == null) {
                            field = L10nGroups.trInGroup(composer, -18426567, "Credential", composer, false);
                        } else {
                            composer.startReplaceGroup(-18427094);
                            composer.end(false);
                        }
                        String location = request.getLocation();
                        // Builds a heading such as "token · prod"; with no location the part after
                        // the dot is empty, giving "token · ".
                        String heading = StringConcat.concat(field, " \u00b7 ", location != null ? location : suffix);
                        int styleInit = Type.loaded;
                        androidx.compose.ui.text.TextStyle caption = Type.getCaption();
                        TextComposable.text(heading, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                        String value = (String) credential.getValue();
                        // The setter is rebuilt whenever the credential state object changes, so
                        // typed text is written into the current state.
                        boolean stateChanged = composer.changed(credential);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new StateSetterLambda(credential, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        // The input is always masked because the secret argument is fixed to true;
                        // the placeholder tells the user what kind of value is expected.
                        MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Credential or op:// reference", null,
                                true, null, 0, 0, false, null, composer, 24960, 1000);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    InstallOption option = (InstallOption) firstValue;
                    MarketConnector connector = (MarketConnector) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The auth label is only shown when it is the connector's sole option
                        String authLabel = option.getAuthLabel();
                        // For example, an option with an auth label on a connector that has two
                        // options loses the label here and falls through to the generic texts
                        // below.
                        if (authLabel == null || connector.getOptions().size() != 1) {
                            authLabel = null;
                        }
                        String text;
                        // An empty replace group keeps the group count the same as the translated
                        // branch, so switching between them on recomposition stays consistent.
                        if (authLabel == null) {
                            composer.startReplaceGroup(-809047438);
                            composer.end(false);
                            text = null;
                        } else {
                            text = L10nGroups.trInGroup(composer, -809047437, authLabel, composer, false);
                        }
                        // Without a usable auth label, the text depends on the option's kind:
                        // "remote" gets the sign-in message and any other kind gets the no-setup
                        // message.
                        if (text == null) {
                            if (Helpers.areEqual(option.getKind(), "remote")) {
                                composer.startReplaceGroup(-580282274);
                                // The sentence is translated before {name} is substituted, so
                                // translators see the placeholder and the connector title is
                                // inserted into the translated text.
                                text = StringsExt.replace(L10nKt.tr(
                                        "No keys needed here. If {name} wants you to sign in, its sign-in page opens next.",
                                        composer), "{name}", connector.getTitle());
                                composer.end(false);
                            } else {
                                text = L10nGroups.trInGroup(composer, -580281161, "No setup needed.", composer, false);
                            }
                        }
                        int styleInit = Type.loaded;
                        androidx.compose.ui.text.TextStyle body = Type.getBody();
                        // Whichever of the three texts was chosen is drawn in body style with the
                        // same secondary color pair used by the other captions.
                        TextComposable.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every kind not matched above; it renders a market input whose value, change
            // handler and note mirror kind 20 but with different label and suffix rules.
            default:
                {
                    MarketInput input = (MarketInput) firstValue;
                    androidx.compose.runtime.State values = (MutableState) secondValue;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String stored = (String) ((Map) values.getValue()).get(input.getName());
                        String value = stored == null ? "" : stored;
                        // The handler is rebuilt when either the values state or the input
                        // instance changes, so edits always write through the current state.
                        boolean inputsChanged = composer.changed(values) | composer.changedInstance(input);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new FieldLambda(input, values, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        SingleArgFunction onChange = (SingleArgFunction) remembered;
                        String defaultValue;
                        // For a visible input the label falls back from the default value to the
                        // placeholder to the name; for example an input with no default but
                        // placeholder "us-east" uses "us-east".
                        if (!input.getSecret()) {
                            defaultValue = input.getDefaultValue();
                            if (defaultValue == null) {
                                defaultValue = input.getPlaceholder();
                                if (defaultValue == null) {
                                    defaultValue = input.getName();
                                }
                            }
                        } else {
                            // A secret input always uses its name here, so its default value and
                            // placeholder are never shown.
                            defaultValue = input.getName();
                        }
                        String description = input.getDescription();
                        String note;
                        // No description means no note at all, not even the optional suffix; the
                        // empty group keeps both branches' group structure aligned.
                        if (description == null) {
                            composer.startReplaceGroup(-1304758977);
                            composer.end(false);
                            note = null;
                        } else {
                            composer.startReplaceGroup(-1304758976);
                            // A required input keeps the suffix empty and opens an empty group to
                            // match the translated branch; an optional one gets the translated "
                            // (optional)".
                            if (input.getRequired()) {
                                composer.startReplaceGroup(593694288);
                                composer.end(false);
                            } else {
                                suffix = L10nGroups.trInGroup(composer, -673584961, " (optional)", composer, false);
                            }
                            // The note is the description followed by the suffix; for example an
                            // optional input described as "Region" gets "Region" plus the
                            // translated optional marker, while a required one gets "Region"
                            // alone.
                            note = new StringBuilder(description).append(suffix).toString();
                            composer.end(false);
                        }
                        // The secret flag is passed through so the input masks a secret value,
                        // matching the label choice made above.
                        MarketFieldsKt.NotedInput(value, onChange, defaultValue, note, input.getSecret(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The int argument is not used; here the value goes into second and the content into first,
     * the reverse of the order of the parameters.
     */
    public ScreenContentLambda3(Object value, ContentLambda content, int unused, byte kind) {
        this.kind = kind;
        second = value;
        first = content;
    }

    /**
     * The int argument is not used; the value goes into first and the action into second, in
     * parameter order.
     */
    public ScreenContentLambda3(Object value, ThunkAction action, int unused, byte kind) {
        this.kind = kind;
        first = value;
        second = action;
    }

    /**
     * General form used for most kinds: values are stored in parameter order, and the caller must
     * pair each kind with the types its branch casts to.
     */
    public ScreenContentLambda3(Object firstValue, Object secondValue, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }
}
