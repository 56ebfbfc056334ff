/*
 * Composable body for a box that fades scroll-edge overlays in and out. Each run animates a top
 * alpha toward 1 while the state can scroll backward and a bottom alpha toward 1 while it can
 * scroll forward. It then draws a ScrollEdge for each edge present in the set, with that edge's
 * alpha applied through a layer. Recomposition may skip the whole body when the scope is
 * unchanged.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.design.Edge;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.Motion;

import java.util.Set;

public final class ScrollEdgeOverlay implements CardSectionSource {
    public final long color;
    public final Set edges;
    public final androidx.compose.foundation.gestures.ScrollableState visibility;

    public ScrollEdgeOverlay(androidx.compose.foundation.gestures.ScrollableState visibility, Set set, long j) {
        this.visibility = visibility;
        this.edges = set;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        // When the caller left the scope's change bits unset, they are filled in: 4 when the
        // composer sees the scope changed, 2 when it does not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 of changed equal exactly 18, letting
        // the composer skip. For example, changed 18 reaches skipToGroupEnd, while changed 20
        // masks to 16 and runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.foundation.gestures.ScrollableState visibility = this.visibility;
            float topTarget = visibility.getCanScrollBackward() ? 1.0f : 0.0f;
            int stable = Motion.$stable;
            androidx.compose.runtime.State topAlpha = Animations.animateFloat(topTarget, Motion.fade(), "Top edge", composer);
            androidx.compose.runtime.State bottomAlpha = Animations.animateFloat(visibility.getCanScrollForward() ? 1.0f : 0.0f, Motion.fade(), "Bottom edge", composer);
            Set set = this.edges;
            Edge top = Edge.Top;
            boolean contains = set.contains(top);
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            long color = this.color;
            Object empty = ComposerDefaults.EMPTY;
            if (contains) {
                // Both branches open a group with a distinct key and close it below, so the slot
                // structure stays balanced whether or not the edge is drawn.
                composer.startGroup(923167510);
                boolean changedTop = composer.changed(topAlpha);
                Object remembered = composer.rememberedValue();
                // The layer lambda is rebuilt only when the alpha state changes or nothing has
                // been remembered yet; otherwise recomposition reuses it.
                if (changedTop || remembered == empty) {
                    remembered = new EdgeLayerLambda(topAlpha, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                GlassKt.ScrollEdge_vlEVYhg(top, 32.0f, Layers.withLayer(modifier, (SingleArgFunction) remembered), color, composer, 54, 0);
            } else {
                composer.startGroup(-1446506185);
            }
            composer.endGroup(false);
            Edge bottom = Edge.Bottom;
            if (set.contains(bottom)) {
                composer.startGroup(923171066);
                // The bottom overlay is aligned to the box's bottom edge, while the top one keeps
                // the default placement.
                Modifier aligned = scope.align(modifier, Alignments.bottomEdge);
                boolean changedBottom = composer.changed(bottomAlpha);
                Object remembered = composer.rememberedValue();
                if (changedBottom || remembered == empty) {
                    remembered = new EdgeLayerLambda(bottomAlpha, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                GlassKt.ScrollEdge_vlEVYhg(bottom, 32.0f, Layers.withLayer(aligned, (SingleArgFunction) remembered), color, composer, 54, 0);
            } else {
                composer.startGroup(-1446361353);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
