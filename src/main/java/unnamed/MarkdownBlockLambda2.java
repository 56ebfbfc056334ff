/*
 * Two closures share this class, picked by tag. The (size, Modifier) constructor sets tag 0 and
 * keeps the modifier in content; the (List, size) constructor sets tag 1 and keeps the list there.
 * Tag 1 forwards the list, size, composer and change flags to MarkdownTextKt.MarkdownBlocks. Tag 0
 * renders BlockContent, either directly with the caller's modifier or inside a newly emitted box
 * node padded by the two halves of size.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.MarkdownTextKt;

import java.util.List;

final public class MarkdownBlockLambda2 implements ComposableFunction2 {
    public final byte tag;
    public final long size;
    public final Object content;

    public MarkdownBlockLambda2(long size, Modifier modifier) {
        this.tag = 0;
        this.size = size;
        this.content = modifier;
    }

    public MarkdownBlockLambda2(List list, long size) {
        this.tag = 1;
        this.content = list;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte tag = this.tag;
        zl4 unit = zl4.a;
        long size = this.size;
        Object content = this.content;
        switch (tag) {
            case 0: {
                Modifier modifier = (Modifier)content;
                qm1 composer2 = (qm1) composer;
                int n = (Integer) changed;
                // When composer2.U returns false for these change bits, nothing is emitted and
                // composer2.X() is called instead.
                if (composer2.U(n & 1, (n & 3) != 2)) {
                    // 9205357640488583168L packs two NaN floats
                    if (size != 9205357640488583168L) {
                        composer2.d0(-1244013944);
                        // The width half of size becomes the first padding value and the height
                        // half the second; the other two are 0.
                        Modifier padded = PaddingHelper.padding(modifier, PackedSize.width(size), PackedSize.height(size), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.ALIGNMENT, false);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap local = composer2.n();
                        Modifier materialized = ComposeUtils.materialize(composer2, padded);
                        ComposeNodeCompanion.CONSTRUCTOR.getClass();
                        // Emission order: g0, then m with NODE_FACTORY while inserting or q0
                        // otherwise, then the measure policy, composition locals, key hash and
                        // modifier are pushed before the child renders.
                        composer2.g0();
                        if (composer2.getInserting()) {
                            composer2.m(ComposableDefaults.NODE_FACTORY);
                        } else {
                            composer2.q0();
                        }
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer2, measurePolicy);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_COMPOSITION_CONTEXT, composer2, local);
                        Integer companion = hashCode;
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer2, companion);
                        ComposeHelpers.runEffect(composer2);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer2, materialized);
                        // The padding already sits on the box's modifier, so the child gets null.
                        // Each branch ends with r(false) after its own d0 call.
                        BlockContent.render(null, composer2, 0, 1);
                        composer2.r(true);
                        composer2.r(false);
                    } else {
                        composer2.d0(-1243644858);
                        BlockContent.render(modifier, composer2, 0, 0);
                        composer2.r(false);
                    }
                } else {
                    composer2.X();
                }
                break;
            }
            default: {
                List blocks = (List)content;
                MarkdownTextKt.MarkdownBlocks(blocks, size, (qm1) composer, (Integer) changed);
                break;
            }
        }
        return unit;
    }
}
