/*
 * Composable lambda that renders stored content from a packed size, an alignment flag, a modifier
 * and a PackedSizeProvider. When the packed value is specified, it emits a layout node sized by
 * that value, arranged centered or from the start, and renders the content inside with the default
 * modifier. Otherwise it renders directly with the given modifier. Both paths remember an
 * ActionRunner2 over the provider across recompositions.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ProgressContentLambda implements ComposableFunction2 {
    public final long color;
    public final boolean centered;

    public final Modifier modifier;
    public final PackedSizeProvider onClick;

    public ProgressContentLambda(long color, boolean centered, Modifier modifier, PackedSizeProvider onClick) {
        this.color = color;
        this.centered = centered;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // With arg2 = 3 the check receives 1 and true; with arg2 = 2 it receives 0 and false. When
        // it refuses, skipToGroupEnd skips the body.
        if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
            long color = this.color;
            boolean centered = this.centered;
            Modifier modifier = this.modifier;
            PackedSizeProvider packedSizeProvider = this.onClick;
            // 9205357640488583168L marks an unspecified packed size
            if (color != 9205357640488583168L) {
                composer.startGroup(3458246);
                ArrangementSpec arrangement = centered ? ComposeUtils.centerArrangement : ComposeUtils.startArrangement;
                // The color field is read as a packed width and height, and both are handed to
                // sizeIn.
                Modifier sized = PaddingHelper.sizeIn(modifier, PackedSize.width(color), PackedSize.height(color), 0.0f, 0.0f, 12);
                PainterFactory policy = MeasurePolicies.rowPolicy(arrangement, ComposeNodeKeys.verticalAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                Modifier materialized = ComposeUtils.materialize(composer, sized);
                ComposeNodeCompanion.INSTANCE.getClass();
                // startNode comes first, then createNode while inserting or useNode when reusing
                // an existing node. After that the policy, locals, key hash and modifier are
                // written to the node.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposableDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(ComposeNodeKeys.setPolicy, composer, policy);
                ComposeHelpers.update(ComposeNodeKeys.setLocals, composer, locals);
                ComposeHelpers.update(ComposeNodeKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                ComposeHelpers.initNode(composer);
                ComposeHelpers.update(ComposeNodeKeys.setModifier, composer, materialized);
                // The callback is rebuilt only when the provider instance changed or nothing is
                // stored yet, so recompositions with the same provider reuse it.
                boolean changed = composer.changedInstance(packedSizeProvider);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker2.EMPTY) {
                    rememberedValue = new ActionRunner2(packedSizeProvider, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                AnimationUtils.render(6, (Callback3) rememberedValue, composer, DefaultModifier.INSTANCE, centered);
                // These two endGroup calls balance startGroup and startNode; the other branch
                // opens only a group and so closes only one.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(4389176);
                boolean changed = composer.changedInstance(packedSizeProvider);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == EmptyMarker2.EMPTY) {
                    // This path uses ActionRunner2 variant 1 instead of 0 and skips the sizing
                    // node entirely.
                    rememberedValue2 = new ActionRunner2(packedSizeProvider, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                AnimationUtils.render(0, (Callback3) rememberedValue2, composer, modifier, centered);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
