/*
 * Draws a blurred shadow behind a node's content. On attach the node takes a layer from the
 * semantics holder. Each draw asks colorProvider for a ShadowSpec, records the shape's outline
 * into that layer with a blurred paint, and draws the layer shifted left and up by two radii. The
 * content is then drawn on top. When the spec is null or no layer is held, only the content is
 * drawn, and on detach the layer is handed back.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

public final class BlurShadowNode extends Node implements DrawModifier {
    public ShadowStyle shape;
    public ThunkAction colorProvider;
    public final PaintHandle paint;
    public SemanticsValue shadowLayer;
    public BlurShadowNode(final ShadowStyle shape, final ThunkAction colorProvider) {
        super();
        this.shape = shape;
        this.colorProvider = colorProvider;
        this.paint = Layout.createPaint();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The layer is held from attach to detach, and draw skips the shadow while it is null.
        final SemanticsValue layer = NodeTree.requireSemanticsHolder(this).createValue();
        layer.setStrategy(1);
        this.shadowLayer = layer;
    }

    @Override
    public final void onDetach() {
        final SemanticsHolder holder = NodeTree.requireSemanticsHolder(this);
        // The layer is given back to the holder and the field is cleared, so a second detach does
        // nothing.
        final SemanticsValue shadowLayer = this.shadowLayer;
        if (shadowLayer != null) {
            holder.setSemanticsNode(shadowLayer);
            this.shadowLayer = null;
        }
    }

    @Override
    public final void draw(final ContentDrawer scope) {
        final CanvasDrawScope canvasScope = scope.canvasScope;
        final ThunkAction thunkAction = this.colorProvider;
        final ShadowSpec spec = (ShadowSpec)thunkAction.invoke();
        // A null spec means no shadow, and the content is drawn unchanged.
        if (spec == null) {
            scope.drawContent();
            return;
        }
        final long offset = spec.offset;
        final float radius = spec.radius;
        final SemanticsValue shadowLayer = this.shadowLayer;
        if (shadowLayer != null) {
            final long size = canvasScope.getSize();
            final LayoutDirection layoutDirection = scope.getLayoutDirection();
            final float radiusPx = scope.toPx(radius);
            // Offsets and sizes pack two floats into one long as raw float bits: x or width in the
            // high 32 bits, y or height in the low 32 bits.
            final float offsetX = scope.toPx(Float.intBitsToFloat((int)(offset >> 32)));
            final float offsetY = scope.toPx(Float.intBitsToFloat((int)(offset & 4294967295L)));
            final float width = Float.intBitsToFloat((int)(size >> 32));
            final float spreadFactor = 4.0f;
            // The layer grows by four blur radii plus the offset. For example, size 100x50 with
            // radius 5 px and offset (2, 3) gives 100+20+2 = 122 by 50+20+3 = 73.
            final float spread = spreadFactor * radiusPx;
            final float layerWidth = width + spread + offsetX;
            final float layerHeight = Float.intBitsToFloat((int)(size & 4294967295L)) + spread + offsetY;
            // Both sides are rounded up to whole pixels, so 122.3 becomes 123. They are then
            // packed back into a long with width high and height low.
            final long roundedWidth = (long)(int)(float)Math.ceil(layerWidth);
            final long roundedHeight = (long)(int)(float)Math.ceil(layerHeight);
            final MathUtils outline = ((OutlineProvider)this.shape.outlineShape).createOutline(size, layoutDirection, scope);
            final long color = spec.color;
            final PaintHandle paint = this.paint;
            paint.setColor(color);
            final float blurRadiusPx = scope.toPx(radius);
            ((Paint)paint.nativePaint).setMaskFilter(blurRadiusPx > 0.0f ? new BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) : null);
            shadowLayer.setAlpha(1.0f);
            shadowLayer.setBlendMode(3);
            scope.record(roundedWidth << 32 | (roundedHeight & 0xFFFFFFFFL), new ShadowDrawBlock(radiusPx, offsetX, offsetY, outline, this), shadowLayer);
            // The layer is drawn moved by minus two radii on both axes. The finally block undoes
            // that translate even if drawing the layer throws, so the content below is drawn at
            // its own place.
            final float doubled = 2.0f * -radiusPx;
            ((ComponentHolder)canvasScope.drawContext.transform).translate(doubled, doubled);
            try {
                ColorTransformFactory.drawLayer(scope, shadowLayer);
            }
            finally {
                ((ComponentHolder)canvasScope.drawContext.transform).translate(-doubled, -doubled);
            }
        }
        scope.drawContent();
    }
}
