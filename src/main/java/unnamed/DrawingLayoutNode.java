/*
 * A layout, draw and pointer-input node that measures its child at the child's own size, draws its
 * own layer before the content, and tracks a positioned node for pointer input. Each draw compares
 * density, font scale, size and layout direction with the copies kept in graphics. When any of
 * them differs, draw stores the new values and calls updateLayer, which reruns configure and
 * pushes the resulting render effect and alpha outward. onAttach creates the recording object that
 * updateLayer writes into, and onDetach hands it back.
 */
package unnamed;

import android.os.Build;

public final class DrawingLayoutNode extends Node implements MeasureNode, DrawNode, ParentDataNode, PointerInputNode {
    public PainterState painter;
    public SingleArgFunction configure;
    public SemanticsValue recording;
    /**
     * Caches the last drawing environment along with the alpha and render effect that configure
     * writes; draw and updateLayer share it, and onDetach resets it.
     */
    public final GraphicsState graphics = new GraphicsState(this);
    public final BlockLambda primaryBlock = new BlockLambda(this, (byte) 0);
    public final ParcelableState trackedState = new ParcelableState(null, ComposeNodeKeys.STRUCTURAL_POLICY);
    public final AlphaAnimatable alpha = new AlphaAnimatable(0.0f);
    public final BlockLambda secondaryBlock = new BlockLambda(this, (byte) 1);
    public final BlockLambda drawBlock = new BlockLambda(this, (byte) 2);
    public VisibilityProvider visibility;
    public ComposableFunction2 content;
    public SingleArgFunction onDraw;

    public DrawingLayoutNode(VisibilityProvider visibility, PainterState painter, SingleArgFunction configure, ComposableFunction2 content, SingleArgFunction onDraw) {
        this.visibility = visibility;
        this.painter = painter;
        this.configure = configure;
        this.content = content;
        this.onDraw = onDraw;
    }

    @Override
    public final void invalidateLayer() {
        CoroutineUtils.scheduleInvalidate(this, new InvalidateAction(this, (byte) 27));
    }

    @Override
    public final void onAttach() {
        this.recording = NodeTree.getOwnerHolder(this).createSemanticsNode();
        CoroutineUtils.scheduleInvalidate(this, new InvalidateAction(this, (byte) 27));
    }

    @Override
    public final void onDetach() {
        SemanticsHolder holder = NodeTree.getOwnerHolder(this);
        SemanticsValue recording = this.recording;
        // The recording is handed back once and then nulled, so updateLayer stops writing a render
        // effect into it.
        if (recording != null) {
            holder.setSemanticsNode(recording);
            this.recording = null;
        }
        // After these defaults are restored, the next draw compares against them instead of
        // against values from before detach.
        GraphicsState graphics = this.graphics;
        graphics.density = 1.0f;
        graphics.fontScale = 1.0f;
        // width and height both packed as NaN
        graphics.size = 9205357640488583168L;
        graphics.layoutDirection = Direction.Ltr;
        graphics.alpha = 0.0f;
        graphics.renderEffect = null;
        graphics.cache.entries.clear();
        this.trackedState.setValue(null);
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        GraphicsState graphics = this.graphics;
        CanvasState canvasState = drawScope.canvasState;
        float density = canvasState.getDensity();
        float fontScale = canvasState.getFontScale();
        long size = canvasState.getSize();
        Direction layoutDirection = drawScope.getLayoutDirection();
        boolean changed = !(density == graphics.density && fontScale == graphics.fontScale && SizeOps.equal(size, graphics.size) && layoutDirection == graphics.layoutDirection);
        // The fields are stored before updateLayer runs, so configure, which receives graphics,
        // sees the current density, size and direction.
        if (changed) {
            graphics.density = density;
            graphics.fontScale = fontScale;
            graphics.size = size;
            graphics.layoutDirection = layoutDirection;
        }
        if (changed) {
            updateLayer();
        }
        // Drawing order is this node's own block first, then the optional onDraw hook, then the
        // child content on top.
        this.drawBlock.invoke(drawScope);
        SingleArgFunction onDraw = this.onDraw;
        if (onDraw != null) {
            onDraw.invoke(drawScope);
        }
        drawScope.drawContent();
    }

    public final void updateLayer() {
        // Render effects exist only from API 31; on lower levels graphics and the alpha animatable
        // keep their previous values.
        if (Build.VERSION.SDK_INT >= 31) {
            SingleArgFunction configure = this.configure;
            GraphicsState graphics = this.graphics;
            // Alpha and render effect are reset first, so a configure call that sets neither
            // leaves zero alpha and no effect rather than stale values.
            graphics.alpha = 0.0f;
            graphics.renderEffect = null;
            configure.invoke(graphics);
            SemanticsValue recording = this.recording;
            if (recording != null) {
                recording.setRenderEffect(graphics.renderEffect);
            }
            this.alpha.setFloatValue(graphics.alpha);
        }
    }

    @Override
    public final LayoutResult measure(ViewFactory factory, Measurer measurable, long constraints) {
        // The child is measured with the incoming constraints, and its width and height are
        // reported unchanged with no alignment lines; the placement lambda captures the measured
        // child.
        BoundsLayout start = measurable.measureRange(constraints);
        return factory.createView(start.width, start.height, AlignmentDefaults.EMPTY, new SwitchLambda4(start, this, (byte) 20));
    }

    @Override
    public final void updatePointerInput(PositionedNode node) {
        // Only a node that is still attached changes the tracked state. While visibility is
        // inactive the state is cleared, and the write is skipped when the state is already null.
        if (node.getNode().attached) {
            boolean active = this.visibility.isActive();
            ParcelableState trackedState = this.trackedState;
            if (active) {
                trackedState.setValue(node);
            } else if (trackedState.getValue() != null) {
                trackedState.setValue(null);
            }
        }
    }
}
