/*
 * Drives a sheet's show and hide animation, keeping enter, start, visible and settled flags as
 * Compose state and offset and alpha in Animatables. animateToTarget starts the entry once: when
 * not yet started and both firstObserver and layer are present, it marks started, zeroes alpha if
 * not visible and launches a loading coroutine; otherwise, if visible, it restores full alpha and
 * launches a sheet task. reset reverses this, launching one task per flag it clears, zeroing the
 * offset and handing the layer back to the semantics holder before dropping it and every observer.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class SheetAnimator {
    public StateObserver firstObserver;
    public StateObserver secondObserver;
    public StateObserver thirdObserver;
    public boolean active;
    public final CoroutineScope scope;
    public final SemanticsHolder semanticsHolder;
    public final kotlin.jvm.functions.Function0 layerSource;
    public final MutableState enterState;
    public final MutableState startState;
    public final MutableState visibleState;
    public final MutableState settledState;
    public long targetOffset;
    public long startTime;
    public long measuredSize;
    public GraphicsLayer layer;
    public final Animatable offsetAnimation;
    public final Animatable alphaAnimation;
    public final MutableState offsetState;

    public SheetAnimator(CoroutineScope scope, SemanticsHolder semanticsHolder, kotlin.jvm.functions.Function0 layerSource) {
        this.scope = scope;
        this.semanticsHolder = semanticsHolder;
        this.layerSource = layerSource;
        Boolean initial = Boolean.FALSE;
        this.enterState = ComposeHelpers.createMutableState(initial);
        this.startState = ComposeHelpers.createMutableState(initial);
        this.visibleState = ComposeHelpers.createMutableState(initial);
        this.settledState = ComposeHelpers.createMutableState(initial);
        // packed "unspecified" value
        this.targetOffset = 9223372034707292159L;
        this.startTime = 0L;
        // measuredSize starts at the same packed value as targetOffset.
        this.measuredSize = 9223372034707292159L;
        // The layer is taken from the semantics holder here and given back to it in reset.
        this.layer = semanticsHolder != null ? semanticsHolder.getSemanticsNode() : null;
        // The offset starts at packed zero and alpha at 1, fully opaque.
        this.offsetAnimation = new Animatable(new PackedOffset(0L), PackedOffset.converter, null, "Animatable");
        this.alphaAnimation = new Animatable(Float.valueOf(1.0F), Layout.floatConverter, null, "Animatable");
        this.offsetState = ComposeHelpers.createMutableState(new PackedOffset(0L));
    }

    public final void animateToTarget() {
        GraphicsLayer layer = this.layer;
        StateObserver observer = this.firstObserver;
        MutableState startState = this.startState;
        boolean started = (Boolean) startState.getValue();
        CoroutineScope scope = this.scope;
        // Entry runs at most once per reset cycle, because startState set to true blocks this
        // branch until reset clears it.
        if (!started && observer != null && layer != null) {
            startState.setValue(Boolean.TRUE);
            boolean visible = this.isVisible();
            // fromHidden goes to the loading runner and matches the alpha just set to 0.
            boolean fromHidden = !visible;
            if (!visible) {
                layer.setAlpha(0.0F);
            }

            ComposeUtils.launch(scope, null, null, new LoadingRunner(fromHidden, this, observer, layer, null), 3);
            return;
        }

        // Reached when already started or when the observer or layer is null; only a visible sheet
        // gets a task, and alpha is set only when a layer exists.
        if (this.isVisible()) {
            if (layer != null) {
                layer.setAlpha(1.0F);
            }

            ComposeUtils.launch(scope, null, null, new SheetTask(this, null, (byte) 0), 3);
        }
    }

    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    public final void reset() {
        MutableState enterState = this.enterState;
        boolean entering = (Boolean) enterState.getValue();
        CoroutineScope scope = this.scope;
        // Each flag is cleared before its task is launched, so a second reset in a row launches
        // nothing for that flag.
        if (entering) {
            enterState.setValue(Boolean.FALSE);
            ComposeUtils.launch(scope, null, null, new SheetTask(this, null, (byte) 2), 3);
        }

        MutableState startState = this.startState;
        if ((Boolean) startState.getValue()) {
            startState.setValue(Boolean.FALSE);
            ComposeUtils.launch(scope, null, null, new SheetTask(this, null, (byte) 3), 3);
        }

        if (this.isVisible()) {
            this.visibleState.setValue(Boolean.FALSE);
            ComposeUtils.launch(scope, null, null, new SheetTask(this, null, (byte) 4), 3);
        }

        // After the flags, the offset returns to zero and the target to its unspecified value, so
        // the next entry starts fresh.
        this.active = false;
        this.setOffset(0L);
        this.targetOffset = 9223372034707292159L;
        GraphicsLayer layer = this.layer;
        if (layer != null) {
            SemanticsHolder holder = this.semanticsHolder;
            if (holder != null) {
                // The layer goes back to the holder only when both exist; the layer field is
                // cleared either way.
                holder.setSemanticsNode(layer);
            }
        }

        this.layer = null;
        // With the observers and layer gone, animateToTarget cannot take its entry branch again
        // until they are set anew.
        this.firstObserver = null;
        this.thirdObserver = null;
        this.secondObserver = null;
    }

    public final void setOffset(long offset) {
        // Stores the packed long, boxed as a PackedOffset, in offsetState.
        PackedOffset value = new PackedOffset(offset);
        this.offsetState.setValue(value);
    }
}
