package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The sheet panel's content in its frame (ComposeLambda2 kind 0, which nothing builds; the Java
 * named it ComposeLambda3, a name another merged class holds). Kind 1 is the only one written. Only
 * the content is drawn: the panel corner, the share state, the state holder and the event callback
 * are kept but nothing in the code shows how they are drawn (guessed).
 */
public final class SheetPanelContent implements CardSectionSource {
    public final Object panelCorner;
    public final MutableState share;
    public final ContentRenderer renderer;
    public final SingleArgFunction onEvent;
    public final ComposableLambda content;
    public final byte kind;

    public SheetPanelContent(Object panelCorner, MutableState share, ContentRenderer renderer, SingleArgFunction onEvent,
            ComposableLambda content, byte kind) {
        this.panelCorner = panelCorner;
        this.share = share;
        this.renderer = renderer;
        this.onEvent = onEvent;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
