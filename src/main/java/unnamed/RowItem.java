package unnamed;

/** A measured lazy-list row that places itself in the layout's placement scope (ScreenContentLambda6 kind 10). */
public interface RowItem {
    void draw(DrawScope2 scope, boolean isLookingAhead);
}
