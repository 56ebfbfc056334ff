/*
 * Draw node that paints its content first and then may cover its full size with a black rectangle.
 * The rectangle is at 30% alpha while pressed and 10% while focused or highlighted. onStart
 * launches a DrawEffect for this node in the node's coroutine scope.
 */
package unnamed;

public final class PressHighlightDrawer extends UiNode implements DrawingNode {

    public final ScopeProvider scope;
    public boolean pressed;
    public boolean focused;
    public boolean highlighted;

    public PressHighlightDrawer(ScopeProvider scope) {
        this.scope = scope;
    }

    @Override
    public void onStart() {
        ComposeUtils.launch(coroutineScope(), null, null, new DrawEffect((PressHighlightDrawer)this, null, (byte) 6), 3);
    }

    @Override
    public void drawHighlight(DrawScopeRef scopeRef) {
        scopeRef.drawContent();
        PaintScope paintScope = scopeRef.paintScope;
        // The pressed state takes priority: the early return stops the lighter overlay from also
        // being drawn on top.
        if (pressed) {
            PaintScope.drawRect(scopeRef, ColorUtils.withAlpha(ColorUtils.BLACK, 0.3f), 0L, paintScope.size(), 122);
            return;
        }
        if (!focused && !highlighted) {
            return;
        }
        PaintScope.drawRect(scopeRef, ColorUtils.withAlpha(ColorUtils.BLACK, 0.1f), 0L, paintScope.size(), 122);
    }
}
