package unnamed;

/** Draws a decoration around content (ScreenContentLambda3's kind 6). */
public interface DecoratorHost {
    void Decoration(int changed, ContentLambda content, UiComposer composer);
}
