package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A context menu item for a classification's action: [index] is the action's position in its
 * actions, or -1 for the classification's own intent.
 */
public final class ClassificationMenuItem {
    public final Object source;
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public ClassificationMenuItem(Object source, TextClassification classification, int index, Drawable icon) {
        this.source = source;
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }
}
