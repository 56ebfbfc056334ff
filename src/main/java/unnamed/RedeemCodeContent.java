/*
 * Composable body for a code-redemption form, laid out as a full-width column with 12 dp gaps. The
 * column holds a hint footnote and then a row. The row contains the padded, clipped text field box
 * beside either a spinner or a Redeem button. Optional error and status footnotes follow the row.
 * The text field reads and writes codeState, and the button goes through a remembered
 * RedeemClickHandler that holds onRedeem and the same state. Every startNode and startGroup has a
 * matching end, so the slot table stays aligned whichever branches run.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class RedeemCodeContent implements ComposableFunction2 {

    /**
     * errorMessage is translated before display, while statusMessage is shown as given; a null
     * value for either omits its line.
     */
    public final String errorMessage;
    public final String statusMessage;
    /**
     * loading swaps the Redeem button for a spinner; readOnly disables the button and is passed
     * negated to the text field.
     */
    public final boolean loading;
    public final boolean readOnly;
    public final Callback onRedeem;
    public final String code;
    public final MutableState codeState;

    public RedeemCodeContent(String errorMessage, String statusMessage, boolean loading, boolean readOnly, Callback onRedeem, String code, MutableState codeState) {
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.loading = loading;
        this.readOnly = readOnly;
        this.onRedeem = onRedeem;
        this.code = code;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean construct;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // A set bit 0 forces composition. Otherwise, low two bits equal to 2 mean nothing relevant
        // changed, and the composer may skip the whole body.
        if ((intValue & 1) == 1) {
            construct = true;
        } else {
            construct = (intValue & 3) == 2 ? false : true;
        }
        if (composer.shouldExecute(intValue & 1, construct)) {
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            MutableState state = this.codeState;
            boolean isReadOnly = this.readOnly;
            boolean isLoading = this.loading;
            Callback redeemCallback = this.onRedeem;

            androidx.compose.ui.Modifier fullWidth = PaddingHelper.fillMaxWidth(1.0f, emptyModifier);
            // Column measure policy with 12 dp spacing between children and the column alignment
            // from ComposeNodeKeys.
            MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(12.0f, true, new Logger2((byte) 13)), ComposeNodeKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
            androidx.compose.ui.Modifier columnModifier = ComposeKt.materialize(composer, fullWidth);
            // The column, row and field box all use the same node emission pattern. It opens a
            // node, creates it on first composition or reuses it on recomposition, then pushes
            // measure policy, locals, key hash and modifier. Each of these is applied only when it
            // differs from the stored value.
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = NodeCoordinator.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
            Updater.updateIfChanged(setLocals, composer, locals);
            Integer integerBoxed = Integer.valueOf(keyHash);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateIfChanged(setKeyHash, composer, integerBoxed);
            Updater.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            Updater.updateIfChanged(setModifier, composer, columnModifier);
            String string = L10nKt.tr("Codes can add credits or activate a plan.", composer);
            int defaultIndex1 = Type.defaultIndex;
            Seed footnote = Type.getFootnote();
            long jPair = PaletteKt._access$pair(6447714, 11250603, composer);
            Objects1.text(string, null, jPair, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0f, true, new Logger2((byte) 13));
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeNodeKeys.rowAlignment;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.create(rowSpacing, rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
            androidx.compose.ui.Modifier rowModifier = ComposeKt.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            Updater.updateIfChanged(setLocals, composer, rowLocals);
            Helpers.renderWith(rowKeyHash, composer, setKeyHash, composer);
            androidx.compose.ui.Modifier weighted = BoxLayout.applyWeight(composer, rowModifier, setModifier, 1.0f, true);
            // The weighted modifier is clipped to the default corner shape, given a background
            // color and padded with 12 and 8.
            androidx.compose.ui.Modifier fieldModifier = ComposableLambdaKt.padding(Layout.background(NodeTree.clip(weighted, CornerShapes.DEFAULT), PaletteKt._access$pair(14869218, 3552822, composer), Arrangement.defaultShape), 12.0f, 8.0f);
            androidx.compose.ui.layout.MeasurePolicy fieldRowPolicy = PainterFactory.create(HorizontalArrangements.DEFAULT, rowAlignment, composer, 48);
            int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap fieldLocals = composer.currentLocals();
            androidx.compose.ui.Modifier fieldRowModifier = ComposeKt.materialize(composer, fieldModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Updater.updateIfChanged(setMeasurePolicy, composer, fieldRowPolicy);
            Updater.updateIfChanged(setLocals, composer, fieldLocals);
            Helpers.renderWith(fieldKeyHash, composer, setKeyHash, composer);
            Updater.updateIfChanged(setModifier, composer, fieldRowModifier);
            // Reading the state value during composition subscribes this body to changes in
            // codeState.
            String currentCode = (String) state.getValue();
            // Remembered slots are read in call order, so the sequence of rememberedValue calls
            // must stay the same on every recomposition. This change handler is built only when
            // the slot still holds Defaults.EMPTY, that is, on first composition.
            Object remembered = composer.rememberedValue();
            Object empty = Defaults.EMPTY;
            if (remembered == empty) {
                remembered = new CredentialChangeHandler(state, (byte) 8);
                composer.updateRememberedValue(remembered);
            }

            Callback onValueChange = (Callback) remembered;
            androidx.compose.ui.Modifier fieldWidth = PaddingHelper.fillMaxWidth(1.0f, emptyModifier);
            String codeValue = this.code;
            boolean codeChanged = composer.changed(codeValue);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block depends on code, so it is rebuilt on first composition and
            // whenever composer.changed reports a new code value.
            if (codeChanged || semanticsBlock == empty) {
                semanticsBlock = new InputChangeHandler(codeValue, (byte) 9);
                composer.updateRememberedValue(semanticsBlock);
            }

            androidx.compose.ui.Modifier fieldSemantics = ButtonHelper.semantics(fieldWidth, false, (Callback) semanticsBlock);
            Seed medium = TypeKt.getMedium(Type.getCallout());
            ControlsKt.PlainTextField_J5mU35w(currentCode, onValueChange, fieldSemantics, "XXXX-XXXX", true, medium, 0, 0, 0, !isReadOnly, new FieldConfig(0, null, 1, 0, 123), null, composer, 27696, 6, 2496);
            // Closes the field box node; the spinner or button below is emitted into the row.
            composer.end(true);
            if (isLoading) {
                // The spinner and button branches use distinct group keys, so switching between
                // loading and idle replaces the group instead of reusing mismatched slots.
                composer.startGroup(67601967);
                ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer, 0, 7);
                composer.end(false);
            } else {
                composer.startGroup(67603172);
                String redeemLabel = L10nKt.tr("Redeem", composer);
                // The button is enabled only when not readOnly and the code is not blank, so
                // whitespace-only input such as three spaces keeps it disabled.
                boolean enabled = !isReadOnly && !StringUtils.isBlank((String) state.getValue());

                boolean callbackChanged = composer.changed(redeemCallback);
                Object clickHandler = composer.rememberedValue();
                // The click handler is recreated when onRedeem changes, so a new callback from the
                // caller replaces the remembered instance.
                if (callbackChanged || clickHandler == empty) {
                    clickHandler = new RedeemClickHandler(redeemCallback, state, (byte) 0);
                    composer.updateRememberedValue(clickHandler);
                }

                ControlsKt.SecondaryButton(0, 2, (Callback3) clickHandler, composer, null, redeemLabel, enabled);
                composer.end(false);
            }

            // Closes the row node; the error and status lines follow as column children.
            composer.end(true);
            String error = this.errorMessage;
            // A null error still opens and closes an empty group under its own key, which keeps
            // slot positions stable if an error appears later.
            if (error == null) {
                composer.startGroup(2019187284);
                composer.end(false);
            } else {
                composer.startGroup(2019187285);
                String translatedError = L10nKt.tr(error, composer);
                Seed errorStyle = Type.getFootnote();
                Objects1.text(translatedError, null, PaletteKt._access$pair(12728875, 15771559, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
                composer.end(false);
            }

            String status = this.statusMessage;
            if (status == null) {
                // Both status branches open a group that the shared end call below closes.
                composer.startGroup(2019279509);
            } else {
                composer.startGroup(2019279510);
                Seed statusStyle = Type.getFootnote();
                Objects1.text(status, null, PaletteKt._access$pair(6447714, 11250603, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
            }

            composer.end(false);
            // Closes the column node opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
