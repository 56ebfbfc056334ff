/*
 * A single two-argument function object runs one of thirty bodies, chosen by the byte given at
 * construction, against one value captured with it. Most bodies treat the first argument as a
 * UiComposer and the second as an Integer of change flags. They either skip the whole group or
 * emit UI: text, logos and symbols, rows, columns and boxes built node by node. A few bodies do
 * non-UI work instead: a pointer-driven slide launch, a rectangle test, an id filter, a modifier
 * fold step, observer registration, a float update and an audio seek. Each call reads only the
 * fixed byte and captured value plus its arguments, and returns Unit, a Boolean, a String, a
 * Modifier, an id or null depending on the body.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.RectF;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountSwitcherViewKt;
import com.bralafen.android.AnalyticsEvent;
import com.bralafen.android.AnnouncementsKt;
import com.bralafen.android.DevServerOutput;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.VoiceCallPartsKt;
import com.bralafen.android.LibraryPartsKt;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.CallSearchResult;
import com.bralafen.android.core.ComposioApp;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.core.ExamSuiteTask;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.LibraryItem;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.core.SecureFormPayment;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/**
 * Two-argument lambda whose body is selected by {@link #caseIndex}; {@link #captured} holds the
 * value the selected body works on.
 */
public final class SwitchedLambda implements ComposableFunction2 {
    /**
     * Selects the body that invoke runs; 0 to 28 have their own case, and every other byte,
     * negative ones included, falls to the login-profile body in the default branch.
     */
    public final byte caseIndex;
    /**
     * Value the selected body casts to its own type; it must match what that case expects, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Keeps the captured value and the case selector; both are final, so one instance always runs
     * the same body on the same value.
     */
    public SwitchedLambda(Object obj, byte b) {
        this.caseIndex = b;
        this.captured = obj;
    }

    /**
     * Switches on caseIndex and casts captured, first and second to the types that case expects;
     * the argument meaning therefore differs per case, e.g. composer plus flags, two floats, two
     * rectangles, or a modifier pair.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.caseIndex;
        // Shared values prepared once for all cases: the empty modifier every chain is built from,
        // the node factory passed to createNode, and the Unit result most bodies return.
        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.instance;
        kotlin.jvm.functions.Function0 defaultSettings = NodeFactories.layoutNodeConstructor;
        // Only the rectangle test writes this; it starts false so that case always assigns it
        // before returning.
        boolean booleanValue = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.captured;
        switch (b) {
            case 0:
                AttachView attachView = (AttachView) obj;
                UiComposer composer0 = (UiComposer) first;
                // The low bit of the flags and whether the low two bits differ from 2 decide,
                // together with the composer, if the group must run; when shouldRender is false
                // the group is skipped and its previous output is kept.
                if (composer0.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    attachView.attach(0, composer0);
                } else {
                    composer0.skipGroup();
                }
                return unitValue;
            case 1:
                ScrollOwner this$0 = (ScrollOwner) obj;
                float floatValue = ((Number) first).floatValue();
                float floatValue2 = ((Number) second).floatValue();
                // Starts the slide asynchronously in the owner's scope with both floats and
                // reports true at once, whatever the launched action later does.
                ComposeUtils.launch(this$0.coroutineScope(), null, null, new SlideAction(this$0, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 2:
                AccountContext context = (AccountContext) obj;
                UiComposer $composer = (UiComposer) first;
                // Hands the raw change flags straight to the account card, which does its own skip
                // check.
                AccountSwitcherViewKt.accountCardContent((Integer) second, $composer, context);
                return unitValue;
            case 3:
                AgentAuthMethod this_AgentMethodRow = (AgentAuthMethod) obj;
                UiComposer it2 = (UiComposer) first;
                if (it2.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Renders the method name through the translation lookup, so the shown text is
                    // the localized form of getName.
                    TextComponent.render(L10nKt.tr(this_AgentMethodRow.getName(), it2), null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, it2), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getSemibold(Type.getBody()), it2, 0, 24960, 110586);
                } else {
                    it2.skipGroup();
                }
                return unitValue;
            case 4:
                AgentBackend agent = (AgentBackend) obj;
                UiComposer it3 = (UiComposer) first;
                if (it3.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Emits a row: 4 vertical padding, 16 spacing between children, children
                    // centered vertically. Its children are an icon box and a text column.
                    Modifier padded = LayoutUtils.paddingSymmetric(emptyModifier, 0.0f, 4.0f, 1);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeNodeKeys.centerVertically;
                    MeasurePolicy painterResource = PainterFactory.create(new SpacedArrangement(16.0f, true, new AlignmentLambda((byte) 13)), verticalAlignment, it3, 48);
                    // Key hash, composition locals and the materialized modifier are read before
                    // startNode, so they describe the position where the node is being placed.
                    int hashCode2 = Long.hashCode(it3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n = it3.currentLocals();
                    Modifier rowModifier = ComposeUtils.materialize(it3, padded);
                    it3.startNode();
                    // A fresh node is built with the shared factory only while inserting; on
                    // recomposition the existing node is reused and only changed properties are
                    // written below.
                    if (it3.getInserting()) {
                        it3.createNode(defaultSettings);
                    } else {
                        it3.reuseNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied after the node
                    // exists; runEffect sits between the key hash and the modifier, matching the
                    // order used in every node block here.
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, it3, painterResource);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, it3, n);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, it3, Integer.valueOf(hashCode2));
                    ComposeHelpers.runEffect(it3);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, it3, rowModifier);
                    // Icon box: a 52 by 52 square with corner radius 14, a light or dark
                    // background chosen by the palette pair, and its content centered.
                    Modifier d = BoxLayout.roundedCorners(14.0f, SizeModifiers.size(52.0f, emptyModifier));
                    long pair = PaletteKt._access$pair(0xF0F0F0L, 0x242424L, it3);
                    Modifier iconModifier = ModifierUtils.background(d, pair, BasicShapes.rectangle);
                    MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.center, false);
                    int hashCode3 = Long.hashCode(it3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n2 = it3.currentLocals();
                    Modifier iconMaterialized = ComposeUtils.materialize(it3, iconModifier);
                    it3.startNode();
                    if (it3.getInserting()) {
                        it3.createNode(defaultSettings);
                    } else {
                        it3.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, it3, boxPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, it3, n2);
                    NodeUpdates.applyKeyHash(hashCode3, it3, ComposeNodeKeys.setKeyHash, it3);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, it3, iconMaterialized);
                    // Registry name is preferred for the icon; when it is null the agent id is
                    // used instead, so the icon lookup always gets a string if getId returns one.
                    String logo = agent.getRegistry();
                    if (logo == null) {
                        logo = agent.getId();
                    }
                    MarketRowsKt.AgentIcon_ziNgDLE(logo, 30.0f, it3, 48);
                    // Closes the icon box node; the next node, the text column, therefore becomes
                    // a sibling of the box inside the row.
                    it3.endGroup(true);
                    // Column with 2 spacing, children aligned to start: the name in a semibold
                    // title style, then an optional description.
                    MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(2.0f, true, new AlignmentLambda((byte) 13)), ComposeNodeKeys.start, it3, 6);
                    int hashCode4 = Long.hashCode(it3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n3 = it3.currentLocals();
                    Modifier columnModifier = ComposeUtils.materialize(it3, emptyModifier);
                    it3.startNode();
                    if (it3.getInserting()) {
                        it3.createNode(defaultSettings);
                    } else {
                        it3.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, it3, columnPolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, it3, n3);
                    NodeUpdates.applyKeyHash(hashCode4, it3, ComposeNodeKeys.setKeyHash, it3);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, it3, columnModifier);
                    TextComponent.render(agent.getName(), null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, it3), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getSemibold(Type.getTitle3()), it3, 0, 0, 131066);
                    String description = agent.getDescription();
                    // An empty description counts as absent, so an agent with description "" shows
                    // no second line rather than a blank one.
                    String str = description != null && description.length() > 0 ? description : null;
                    if (str == null) {
                        // Each branch opens a group with its own key, so when a description
                        // appears or disappears the composer sees different content instead of
                        // mismatched slots.
                        it3.startGroup(1573862041);
                        it3.endGroup(false);
                    } else {
                        it3.startGroup(1573862042);
                        // Description is translated, shown in the secondary color pair, with the
                        // limit and overflow values that the other two-line texts here also use.
                        TextComponent.render(L10nKt.tr(str, it3), null, PaletteKt._access$pair(6447714L, 0xABABABL, it3), 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, Type.getSubheadline(), it3, 0, 24960, 110586);
                        it3.endGroup(false);
                    }
                    // Three nodes were opened (row, box, column); the box closed earlier, this
                    // closes the column and the next call closes the row, keeping starts and ends
                    // balanced.
                    it3.endGroup(true);
                    it3.endGroup(true);
                } else {
                    it3.skipGroup();
                }
                return unitValue;
            case 5:
                AnalyticsEvent this_PricesScreen = (AnalyticsEvent) obj;
                UiComposer $composer2 = (UiComposer) first;
                // Fixed flag value from BorderSpec.fromIndex(1) is passed instead of the caller's
                // flags; the same value goes to every plain delegating body in this switch.
                PricesKt.AnalyticsOnAppear(this_PricesScreen, $composer2, BorderSpec.fromIndex(1));
                return unitValue;
            case 6:
                MixedFunctions this$02 = (MixedFunctions) obj;
                RectF a = (RectF) first;
                RectF b2 = (RectF) second;
                LayoutRect af = RectConversions.toLayoutRect(a);
                LayoutRect af2 = RectConversions.toLayoutRect(b2);
                // Kind 11 asks whether the rectangles intersect at all; any other kind asks
                // whether the second contains the first's center point.
                switch (this$02.kind) {
                    case 11:
                        booleanValue = af.overlaps(af2);
                        break;
                    default:
                        // E.g. first (0,0,10,10) has center (5,5); second (4,4,20,20) contains it,
                        // so true, while second (6,6,20,20) gives false even though the two
                        // overlap.
                        booleanValue = af2.containsPoint(af.center());
                        break;
                }
                return Boolean.valueOf(booleanValue);
            case 7:
                HostAnnouncement announcement = (HostAnnouncement) obj;
                UiComposer $composer3 = (UiComposer) first;
                AnnouncementsKt.AnnouncementSheet(announcement, $composer3, BorderSpec.fromIndex(1));
                return unitValue;
            case 8:
                SearchKey it4 = (SearchKey) obj;
                SearchContext row = (SearchContext) first;
                Long id = (Long) second;
                // Acts as a filter: the id comes back boxed when it matches the captured key and
                // null otherwise, so callers can drop nulls. The row argument is not consulted.
                return SearchMatcher.matches(it4, id.longValue()) ? id : null;
            case 9:
                CallSearchResult it5 = (CallSearchResult) obj;
                UiComposer $composer4 = (UiComposer) first;
                VoiceCallPartsKt.CallSearchView(it5, $composer4, BorderSpec.fromIndex(1));
                return unitValue;
            case 10:
                ItemRenderer this$03 = (ItemRenderer) obj;
                UiComposer $composer5 = (UiComposer) first;
                this$03.render(BorderSpec.fromIndex(1), $composer5);
                return unitValue;
            case 11:
                UiComposer $composer6 = (UiComposer) obj;
                Modifier outer = (Modifier) first;
                Modifier element = (Modifier.Element) second;
                // Deferred elements are expanded here: the factory runs with the empty modifier,
                // this composer and flags 0, and the composer-scoped result replaces the element.
                if (element instanceof DeferredModifier) {
                    ComposableFunction3 composableFunction3 = ((DeferredModifier) element).factory;
                    element = ComposeUtils.materializeScoped($composer6, (Modifier) composableFunction3.invoke(emptyModifier, $composer6, 0));
                }
                // One fold step over a modifier chain: with outer A and element B the result is
                // A.then(B), so folding all elements keeps their original order.
                return outer.then(element);
            case 12:
                ObserverHost host = (ObserverHost) obj;
                // Each instanceof test is independent, so an object implementing several of these
                // types gets every matching treatment, in this order.
                if (second instanceof ViewHandle) {
                    ViewHandle observer = (ViewHandle) second;
                    androidx.collection.MutableScatterSet handle = (androidx.collection.MutableScatterSet) host.observers;
                    // Observer set is created lazily on the first handle and stored on the host,
                    // so later handles are added to the same set.
                    if (handle == null) {
                        androidx.collection.MutableScatterSet defaultHandle = ConfigDefaults.defaultConfig;
                        androidx.collection.MutableScatterSet handle2 = new androidx.collection.MutableScatterSet();
                        host.observers = handle2;
                        handle = handle2;
                    }
                    // Handle goes into the host's own set and is also registered with the host's
                    // registry; both happen for each handle.
                    handle.add(observer);
                    ((ObserverSet) host.registry).register(observer);
                }
                if (second instanceof HostChild) {
                    // Child objects are handed to the host for tracking.
                    host.track((HostChild) second);
                }
                if (second instanceof ScopeUpdateRecord) {
                    ((ScopeUpdateRecord) second).dispose();
                }
                return unitValue;
            case 13:
                ComposioApp app = (ComposioApp) obj;
                UiComposer It = (UiComposer) first;
                if (It.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    Modifier padded2 = LayoutUtils.paddingSymmetric(emptyModifier, 0.0f, 4.0f, 1);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment2 = ComposeNodeKeys.centerVertically;
                    // Same row and column layout as the agent body, except the logo comes from
                    // AppLogo using the app's logo and name, and nodes are drawn without a
                    // separate icon box.
                    MeasurePolicy painterResource2 = PainterFactory.create(new SpacedArrangement(16.0f, true, new AlignmentLambda((byte) 13)), verticalAlignment2, It, 48);
                    int hashCode5 = Long.hashCode(It.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n4 = It.currentLocals();
                    Modifier rowModifier2 = ComposeUtils.materialize(It, padded2);
                    It.startNode();
                    if (It.getInserting()) {
                        It.createNode(defaultSettings);
                    } else {
                        It.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, It, painterResource2);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, It, n4);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, It, Integer.valueOf(hashCode5));
                    ComposeHelpers.runEffect(It);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, It, rowModifier2);
                    // The logo is drawn directly inside the row, so the row holds exactly two
                    // children: the logo and the text column.
                    MarketRowsKt.AppLogo_6a0pyJM(52.0f, 384, 0, It, app.getLogo(), app.getName());
                    MeasurePolicy columnPolicy2 = CardsKt.columnPolicy(new SpacedArrangement(2.0f, true, new AlignmentLambda((byte) 13)), ComposeNodeKeys.start, It, 6);
                    int hashCode6 = Long.hashCode(It.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n5 = It.currentLocals();
                    Modifier columnModifier2 = ComposeUtils.materialize(It, emptyModifier);
                    It.startNode();
                    if (It.getInserting()) {
                        It.createNode(defaultSettings);
                    } else {
                        It.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, It, columnPolicy2);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, It, n5);
                    NodeUpdates.applyKeyHash(hashCode6, It, ComposeNodeKeys.setKeyHash, It);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, It, columnModifier2);
                    TextComponent.render(app.getName(), null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, It), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getSemibold(Type.getTitle3()), It, 0, 0, 131066);
                    String description2 = app.getDescription();
                    // Only null suppresses the description here; an empty string still starts the
                    // second group and renders an empty text.
                    if (description2 == null) {
                        It.startGroup(-1178746519);
                    } else {
                        It.startGroup(-1178746518);
                        TextComponent.render(description2, null, PaletteKt._access$pair(6447714L, 0xABABABL, It), 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, Type.getSubheadline(), It, 0, 24960, 110586);
                    }
                    // One end call closes whichever group the branch opened, so both branches stay
                    // balanced.
                    It.endGroup(false);
                    // Closes the text column, then the next call closes the row.
                    It.endGroup(true);
                    It.endGroup(true);
                } else {
                    It.skipGroup();
                }
                return unitValue;
            case 14:
                SecureFormPayment this_SecureFormPaymentRow = (SecureFormPayment) obj;
                UiComposer it6 = (UiComposer) first;
                if (it6.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Row spans the full width with 12 spacing and centered children: merchant on
                    // the left, amount on the right.
                    Modifier fullWidth = SizeModifiers.fillWidth(1.0f, emptyModifier);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment3 = ComposeNodeKeys.centerVertically;
                    MeasurePolicy painterResource3 = PainterFactory.create(new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 13)), verticalAlignment3, it6, 48);
                    int hashCode7 = Long.hashCode(it6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n6 = it6.currentLocals();
                    Modifier rowModifier3 = ComposeUtils.materialize(it6, fullWidth);
                    it6.startNode();
                    if (it6.getInserting()) {
                        it6.createNode(defaultSettings);
                    } else {
                        it6.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, it6, painterResource3);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, it6, n6);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, it6, Integer.valueOf(hashCode7));
                    ComposeHelpers.runEffect(it6);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, it6, rowModifier3);
                    // The merchant text receives an extra modifier built from 1.0 and true, set
                    // apart from the amount, which gets none.
                    TextComponent.render(this_SecureFormPaymentRow.getMerchant(), new u82(1.0f, true), PaletteKt._access$pair(1315860L, 0xF2F2F2L, it6), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getSemibold(Type.getSubheadline()), it6, 0, 0, 131064);
                    // Amount and currency are formatted together by minorUnitPrice before display,
                    // in the same semibold style as the merchant.
                    TextComponent.render(PricesKt.minorUnitPrice(this_SecureFormPaymentRow.getAmount(), this_SecureFormPaymentRow.getCurrency()), null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, it6), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getSemibold(Type.getSubheadline()), it6, 0, 0, 131066);
                    // Only one node was opened, so one end call closes the row.
                    it6.endGroup(true);
                } else {
                    it6.skipGroup();
                }
                return unitValue;
            case 15:
                TextLayoutDelegate this_CameraScreen = (TextLayoutDelegate) obj;
                UiComposer $composer7 = (UiComposer) first;
                // Delegates to the camera view with the fixed flag value.
                CameraLog.showCamera(this_CameraScreen, $composer7, BorderSpec.fromIndex(1));
                return unitValue;
            case 16:
                LabelHolder label = (LabelHolder) obj;
                UiComposer $composer8 = (UiComposer) first;
                // Reads the label text inside its own empty-bodied group and returns the String
                // itself, not Unit, so callers use this body as a text provider.
                $composer8.startGroup(666084174);
                String labelText = label.text;
                $composer8.endGroup(false);
                return labelText;
            case 17:
                DevServerOutput.Failed this_DevServerRow = (DevServerOutput.Failed) obj;
                UiComposer it7 = (UiComposer) first;
                if (it7.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Failure message is translated and drawn with its own color pair and a
                    // text-align value, not the default alignment.
                    TextComponent.render(L10nKt.tr(this_DevServerRow.getMessage(), it7), null, PaletteKt._access$pair(12728875L, 0xF0A7A7L, it7), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, Type.getBody(), it7, 0, 0, 130042);
                } else {
                    it7.skipGroup();
                }
                return unitValue;
            case 18:
                DevServerOutput.Shown this_DevServerRow2 = (DevServerOutput.Shown) obj;
                UiComposer it8 = (UiComposer) first;
                if (it8.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    String text = this_DevServerRow2.getText();
                    // Output text is padded by paddingEdges and shown in a 12-point monospaced
                    // style, which keeps columns of server output aligned.
                    Modifier textPadding = LayoutUtils.paddingEdges(emptyModifier, 20.0f, 0.0f, 20.0f, 20.0f, 2);
                    TextComponent.render(text, textPadding, PaletteKt._access$pair(1315860L, 0xF2F2F2L, it8), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getMonospaced(Type.system(12.0f, FontWeights.standard)), it8, 48, 0, 131064);
                } else {
                    it8.skipGroup();
                }
                return unitValue;
            case 19:
                FloatHolder current = (FloatHolder) obj;
                BotAttachment selected = (BotAttachment) first;
                float f2 = ((Number) second).floatValue();
                // Releases the selected attachment before storing the new float, so the holder
                // only gets the value after release has run.
                selected.release();
                current.value = f2;
                return unitValue;
            case 20:
                ExamSuite this_ExamSuiteHeader = (ExamSuite) obj;
                UiComposer It2 = (UiComposer) first;
                if (It2.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    TextComponent.render(this_ExamSuiteHeader.getDescription(), null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, It2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.system(13.0f, FontWeights.standard), It2, 0, 0, 131066);
                } else {
                    It2.skipGroup();
                }
                return unitValue;
            case 21:
                ExamSuiteTask this_ExamSuiteTaskCard = (ExamSuiteTask) obj;
                UiComposer It3 = (UiComposer) first;
                if (It3.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    TextComponent.render(this_ExamSuiteTaskCard.getBrief(), LayoutUtils.paddingEdges(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), PaletteKt._access$pair(6447714L, 0xABABABL, It3), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getCaption(), It3, 48, 0, 131064);
                } else {
                    It3.skipGroup();
                }
                return unitValue;
            case 22:
                SharedAudio this_SharedAudioPlayer = (SharedAudio) obj;
                float f3 = ((Number) first).floatValue();
                int that = ((Number) second).intValue();
                // Seeks to duration times the clamped fraction; e.g. 30 of 120 gives 0.25, a
                // quarter of the way in, and 150 of 120 clamps to 1. The division is in float, so
                // a divisor of 0 does not throw.
                this_SharedAudioPlayer.seek(this_SharedAudioPlayer.getDuration() * RangeMath.clamp(f3 / that, 0.0f, 1.0f));
                return unitValue;
            case 23:
                UiComposer compose = (UiComposer) first;
                if (compose.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    throw null;
                }
                compose.skipGroup();
                return unitValue;
            case 24:
                ComposableFunction3 content = (ComposableFunction3) obj;
                UiComposer composer24 = (UiComposer) first;
                if (composer24.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Box fills its parent through matchParentSize and aligns children to the top
                    // start corner; the captured content then runs inside it with the box scope as
                    // receiver.
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeImpl.INSTANCE;
                    Modifier fillModifier = boxScope.matchParentSize(emptyModifier);
                    MeasurePolicy boxPolicy2 = NodeDrawer.boxPolicy(ComposeNodeKeys.topStart, false);
                    int hashCode8 = Long.hashCode(composer24.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n7 = composer24.currentLocals();
                    Modifier boxModifier = ComposeUtils.materialize(composer24, fillModifier);
                    composer24.startNode();
                    if (composer24.getInserting()) {
                        composer24.createNode(defaultSettings);
                    } else {
                        composer24.reuseNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer24, boxPolicy2);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer24, n7);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, composer24, Integer.valueOf(hashCode8));
                    ComposeHelpers.runEffect(composer24);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer24, boxModifier);
                    // Content gets flags 6 and is called between the node's property updates and
                    // its end, so whatever it emits becomes children of this box.
                    content.invoke(boxScope, composer24, 6);
                    composer24.endGroup(true);
                } else {
                    composer24.skipGroup();
                }
                return unitValue;
            case 25:
                ExpandableState state$iv = (ExpandableState) obj;
                UiComposer composer25 = (UiComposer) first;
                // Delegates panel drawing to the expandable state with the fixed flag value.
                state$iv.renderPanel(BorderSpec.fromIndex(1), composer25);
                return unitValue;
            case 26:
                InstalledConnector this_ConnectorIcon = (InstalledConnector) obj;
                UiComposer composer26 = (UiComposer) first;
                if (composer26.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Only the exact kind "composio" uses the app logo from the connector's logo
                    // field; every other kind, null included if areEqual accepts it, uses the
                    // service logo built from name and registry name.
                    if (LayoutUtils.areEqual(this_ConnectorIcon.getKind(), "composio")) {
                        composer26.startGroup(-158134843);
                        MarketRowsKt.AppLogo_6a0pyJM(32.0f, 384, 0, composer26, this_ConnectorIcon.getLogo(), this_ConnectorIcon.getName());
                    } else {
                        composer26.startGroup(-158133673);
                        MarketRowsKt.ServiceLogo_hGBTI10(null, this_ConnectorIcon.getName(), this_ConnectorIcon.getRegistryName(), 32.0f, null, composer26, 3078, 16);
                    }
                    // Both branches open a keyed group, and this single end call closes whichever
                    // one ran.
                    composer26.endGroup(false);
                } else {
                    composer26.skipGroup();
                }
                return unitValue;
            case 27:
                Attachment this_AttachmentGlyph = (Attachment) obj;
                UiComposer It4 = (UiComposer) first;
                if (It4.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Attachment name is mapped to a symbol and drawn at size 22 in the secondary
                    // color pair.
                    TypeKt.Symbol_Ag78vT8(LibraryPartsKt.symbol(this_AttachmentGlyph.getName()), null, 22.0f, PaletteKt._access$pair(6447714L, 0xABABABL, It4), null, 0.0f, It4, 384, 50);
                } else {
                    It4.skipGroup();
                }
                return unitValue;
            case 28:
                com.bralafen.android.core.LibraryItem$FileItem this_LibraryRow = (com.bralafen.android.core.LibraryItem$FileItem) obj;
                UiComposer It5 = (UiComposer) first;
                if (It5.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    // Same glyph rendering as the attachment body, but the name is taken from the
                    // library row's file.
                    TypeKt.Symbol_Ag78vT8(LibraryPartsKt.symbol(this_LibraryRow.getFile().getName()), null, 22.0f, PaletteKt._access$pair(6447714L, 0xABABABL, It5), null, 0.0f, It5, 384, 50);
                } else {
                    It5.skipGroup();
                }
                return unitValue;
            default:
                // Default branch: any byte not listed above, including 29, renders a login
                // profile's name.
                LoginProfile profile = (LoginProfile) obj;
                UiComposer $composer9 = (UiComposer) first;
                if ($composer9.shouldRender(((Integer) second) & 1, (((Integer) second) & 3) != 2)) {
                    String name = profile.getName();
                    if (name == null) {
                        // A profile without a name shows the translated "API key" label instead;
                        // the helper opens and closes its own keyed group around the lookup.
                        name = BoxLayout.trInGroup($composer9, 1344907611, "API key", $composer9, false);
                    } else {
                        // The named branch opens an empty group with a different key so both
                        // branches leave the same group structure behind.
                        $composer9.startGroup(1344907115);
                        $composer9.endGroup(false);
                    }
                    // Whichever string was chosen is drawn in the semibold body style with the
                    // same limits as the other two-line rows.
                    TextComponent.render(name, null, PaletteKt._access$pair(1315860L, 0xF2F2F2L, $composer9), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getSemibold(Type.getBody()), $composer9, 0, 24960, 110586);
                } else {
                    $composer9.skipGroup();
                }
                return unitValue;
        }
    }

    /**
     * Produces the same state as the two-argument constructor; only the object and the byte are
     * stored.
     */
    public SwitchedLambda(Object obj, int i, byte b) {
        this.caseIndex = b;
        this.captured = obj;
    }
}
