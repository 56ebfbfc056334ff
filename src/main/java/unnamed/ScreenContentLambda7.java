/*
 * One lambda class that serves several settings and details screen pieces, chosen by the classId
 * fixed at construction, all sharing one SingleArgFunction callback. Cases 0 to 3 and 5 to 8 hand
 * the callback, Composer and changed flags to named row composables. Case 4 builds a
 * DetailsScreen.Exam from an exam sitting and a list and passes it to the callback. Cases 9, 10
 * and the default compose a clickable row themselves, remembering a click action that wraps the
 * callback. invoke returns Unit after whichever branch runs.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AccountSwitcherViewKt;
import com.bralafen.android.BotDetailsViewKt;
import com.bralafen.android.DetailsScreen;
import com.bralafen.android.SettingsViewKt;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

public final class ScreenContentLambda7 implements ComposableFunction2, ol1 {
    /**
     * Picks the branch in invoke: 0 to 10 each have their own case, and any other value runs the
     * default branch.
     */
    public final byte classId;
    /**
     * Used by every branch, either forwarded to a row composable, invoked directly, or wrapped in
     * a remembered click action.
     */
    public final SingleArgFunction callback;

    @Override
    public final Object invoke(Object first, Object second) {
        // Compared with rememberedValue below, where a match means no click action has been stored
        // yet, so one is created.
        Object empty = EmptyMarker2.EMPTY;
        Unit unit = Unit.INSTANCE;
        SingleArgFunction singleArgFunction = this.callback;
        switch (this.classId) {
            // In the forwarding cases first is the Composer and second the Integer of changed
            // flags, both passed on unchanged with the callback.
            case 0:
                AccountSwitcherViewKt.usageNavRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 1:
                AccountSwitcherViewKt.computersNavRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 2:
                AccountSwitcherViewKt.teamsNavRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 3:
                AccountSwitcherViewKt.timeZoneNavRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 4: {
                // ExamsView hands the opened sitting; the screen is keyed by its id.
                String name = ((com.bralafen.android.core.ExamSitting) first).getId();
                List list = (List) second;
                // Both calls throw on null, so a null name or list never reaches
                // DetailsScreen.Exam.
                name.getClass();
                list.getClass();
                // The callback receives the built screen value directly; nothing is composed in
                // this case.
                singleArgFunction.invoke(new DetailsScreen.Exam(name, list));
                break;
            }
            case 5:
                BotDetailsViewKt.ExamsRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 6:
                BotDetailsViewKt.LibraryRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 7:
                BotDetailsViewKt.MemoryRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 8:
                BotDetailsViewKt.WorkRow(singleArgFunction, (Composer) first, (Integer) second);
                break;
            case 9: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The second argument is false only when the two low flag bits are exactly binary
                // 10, e.g. flags 2 give false and 3 give true. The low bit itself is the first
                // argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier fillWidth = PaddingHelper.fillMaxWidth(1.0f, NoOpModifier.instance);
                    // The click action is rebuilt only when the callback changed or nothing is
                    // remembered yet; otherwise the stored ActionLambda is reused, so the button
                    // sees the same instance across recompositions.
                    boolean changed = composer.changed(singleArgFunction);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionLambda(singleArgFunction, (byte) 18);
                        composer.updateRememberedValue(onClick);
                    }
                    // Makes the full-width modifier a plain button driven by the remembered click
                    // action.
                    Modifier plainButton = ChromeKt.plainButton_3wwSlUY(fillWidth, false, 0, (ThunkAction) onClick, composer, 3);
                    androidx.compose.ui.Alignment.Vertical boxAlignModifier = ComposeNodeKeys.centerVertically;
                    // Measure policy with spacing 12 between children and vertical centering, so
                    // the title and the chevron line up.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = PainterFactory.create(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), boxAlignModifier, composer, 54);
                    // The composite key hash is folded from long to int before it is stored on the
                    // node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.materializeModifier(composer, plainButton);
                    ComposeNodeCompanion.companion.getClass();
                    // These calls must come in this order: start the reusable node, create it when
                    // inserting or reuse the existing one, apply the policy, locals, key hash and
                    // modifier, and then end(true) closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositionLocals, composer, localMap);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, valueOf);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, modifier);
                    // The row title is localized through tr with the current composer.
                    String title = L10nKt.tr("Creature player", composer);
                    u82 weight = new u82(1.0f, true);
                    int stability = Type.stability;
                    TextStyle body = Type.getBody();
                    BasicText.text(title, weight, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, body, composer, 0, 24576, 114680);
                    // Trailing chevron symbol drawn at size 13.
                    TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0f, PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0f, composer, 390, 50);
                    composer.end(true);
                } else {
                    // When composition is skipped, the row composed last time stays as it was.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(singleArgFunction);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionLambda(singleArgFunction, (byte) 27);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same remembered-action pattern as case 9, but the row is drawn by
                    // SettingsLinkRow from a label and a symbol name.
                    SettingsViewKt.SettingsLinkRow(54, 4, (ThunkAction) onClick, composer, "Office scene", "person.2", null);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(singleArgFunction);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionLambda(singleArgFunction, (byte) 26);
                        composer.updateRememberedValue(onClick);
                    }
                    // Like case 10, with its own label, symbol and ActionLambda code.
                    SettingsViewKt.SettingsLinkRow(54, 4, (ThunkAction) onClick, composer, "Usage analytics", "chart.bar", null);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Both fields are final, so an instance always runs the same branch with the same callback.
     */
    public ScreenContentLambda7(SingleArgFunction singleArgFunction, byte b) {
        this.classId = b;
        this.callback = singleArgFunction;
    }
}
