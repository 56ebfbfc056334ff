/*
 * Packs several small composable contents into one three-argument callable whose kind byte, fixed
 * at construction, picks what to draw with the stored action. Each call receives a layout scope,
 * the composer and a changed-flags integer, and most kinds check shouldExecute before emitting
 * their control or skipping the group. Kinds 0, 3, 4, 5, 7 and every unlisted value draw a back
 * button in a row. Kind 1 draws a close circle button, kind 2 a shadowed box around a
 * jump-to-latest button, and kind 9 a usage panel in a column. Kinds 6 and 8 hand everything to
 * other composables.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.OfficialUsagePanelKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.UsageScreenKt;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

public final class UiContentLambda implements CardSectionSource {
    /**
     * Values 0 through 9 have their own cases. Any other value lands in default, which renders the
     * same back button as kinds 0, 3, 4, 5 and 7.
     */
    public final byte kind;
    /**
     * The click handler given to whichever control the kind renders.
     */
    public final ThunkAction action;

    public UiContentLambda(ThunkAction thunkAction, byte kind) {
        this.kind = kind;
        this.action = thunkAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ThunkAction thunkAction = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // getClass() only forces a NullPointerException on a null scope; the scope is not
                // used otherwise.
                scope.getClass();
                // shouldExecute receives bit 0 of changed and whether changed & 17 differs from
                // 16. For example, changed = 16 passes 0 and false, and changed = 1 passes 1 and
                // true. A false result skips the group and emits nothing new.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.foundation.layout.RowScope scope1 = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed1 = (Integer) obj3;
                scope1.getClass();
                if (composer2.shouldExecute(changed1 & 1, (changed1 & 17) != 16)) {
                    // Uses the same action, drawn as a circle button labelled for closing an
                    // artifact.
                    ChromeKt.CircleButton_rT3HnGc("Close artifact", "xmark", null, 0L, 0.0f, false, thunkAction, composer2, 54, 60);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int changed2 = (Integer) obj3;
                boxScope.getClass();
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The fill color is one of two color constants, chosen by the LocalDark
                    // composition local and then given alpha 0.97.
                    long copyWithAlpha = ColorMath.copyWithAlpha(ColorValues.fromLong(((Boolean) composer3.consume(PaletteKt.getLocalDark())).booleanValue() ? 4280492835L : 4294243572L), 0.97f);
                    androidx.compose.ui.graphics.Shape shape = SurfaceShapes.defaultShape;
                    // The shadow of 8 and the background share one shape, so the shadow follows
                    // the filled outline.
                    Modifier modifier = BackgroundModifiers.background(ShapeModifiers.shadow(NoOpModifier.instance, 8.0f, shape), copyWithAlpha, shape);
                    // Inline box layout that hosts the jump button
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(UiDefaults.contentAlignment, false);
                    // From here the box node is emitted by hand. The key hash and current locals
                    // are captured before startNode, and the node is created on first insertion or
                    // reused otherwise. Only after that are its measure policy, locals, key hash
                    // and modifier set.
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer3.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer3, modifier);
                    UiNodeFactory.instance.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(NodeFactories.layoutNode);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(UiDefaults.setMeasurePolicy, composer3, measurePolicy);
                    NodeUpdater.set(UiDefaults.setLocals, composer3, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiDefaults.setKeyHash, composer3, boxedKeyHash);
                    NodeUpdater.reconcile(composer3);
                    NodeUpdater.set(UiDefaults.setModifier, composer3, materialized);
                    // The icon button becomes the box's only child because it is emitted between
                    // startNode and end(true).
                    ControlsKt.IconButton_FHprtrg("Jump to latest", "arrow.down", null, false, 0L, thunkAction, composer3, 54, 28);
                    // end(true) closes the node group opened by startNode.
                    composer3.end(true);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                androidx.compose.foundation.layout.RowScope scope3 = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int changed3 = (Integer) obj3;
                scope3.getClass();
                if (composer4.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer4);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.RowScope scope4 = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int changed4 = (Integer) obj3;
                scope4.getClass();
                if (composer5.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer5);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                androidx.compose.foundation.layout.RowScope scope5 = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int changed5 = (Integer) obj3;
                scope5.getClass();
                if (composer6.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer6);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                // Forwards scope, composer and flags unchanged; this class makes no shouldExecute
                // check for this kind.
                ScreenViewKt.fitScreenButton(thunkAction, (androidx.compose.animation.AnimatedVisibilityScope) obj, (UiComposer) obj2, (Integer) obj3);
                break;
            case 7:
                androidx.compose.foundation.layout.RowScope scope7 = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int changed7 = (Integer) obj3;
                scope7.getClass();
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer7);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 8:
                // The same pass-through for the usage section preview, with a UsageSectionScope as
                // receiver.
                UsageScreenKt.UsageSectionPreview(thunkAction, (UsageSectionScope) obj, (UiComposer) obj2, (Integer) obj3);
                break;
            case 9:
                // The only kind that expects a ColumnScope; any other scope type fails the cast
                // with ClassCastException.
                androidx.compose.foundation.layout.ColumnScope panelScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int changed9 = (Integer) obj3;
                panelScope.getClass();
                if (composer8.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    OfficialUsagePanelKt.OfficialUsagePanel(0, thunkAction, composer8);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.foundation.layout.RowScope scopeDefault = (androidx.compose.foundation.layout.RowScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int changedDefault = (Integer) obj3;
                scopeDefault.getClass();
                if (composer9.shouldExecute(changedDefault & 1, (changedDefault & 17) != 16)) {
                    ChromeKt.BackButton(0, thunkAction, composer9);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        // Every kind returns the same unit value, skipped ones included.
        return unit;
    }
}
