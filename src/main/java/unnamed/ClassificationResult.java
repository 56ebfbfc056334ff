package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

/**
 * A text classification of [text] at [selection] (start in the high 32 bits, end in the low 32),
 * with the icons loaded for its actions, in action order.
 */
public class ClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification classification;
    public final ArrayList icons;

    public ClassificationResult(CharSequence text, long selection, TextClassification classification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.classification = classification;
        this.icons = icons;
    }
}
