package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * The page stack's layers while the top page is dragged: kind 1 moves the top page with the
 * drag; kind 0 moves the page under it from pageShift to the start by the same drag.
 */
public final class PageLayerBlock implements SingleArgFunction {
    public final PageStackState stack;
    public final float pageShift;
    public final MutableState drag;
    public final byte kind;

    public PageLayerBlock(PageStackState stack, float pageShift, MutableState drag, byte kind) {
        this.stack = stack;
        this.pageShift = pageShift;
        this.drag = drag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        GraphicsLayerScope layer = (GraphicsLayerScope) input;
        float offset = ((Number) this.stack.swipe.offset.getValue()).floatValue();
        switch (this.kind) {
            case 0:
                layer.setTranslationX(Math.min(0.0F, -this.pageShift + offset));
                return UnitValue.INSTANCE;
            case 1:
                layer.setTranslationX(offset);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("PageLayerBlock kind " + this.kind);
        }
    }
}
