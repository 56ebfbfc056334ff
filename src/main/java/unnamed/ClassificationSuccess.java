package unnamed;

/** A classification whose text is a link to [url]. */
public final class ClassificationSuccess extends ClassificationResult {
    public final String url;

    public ClassificationSuccess(CharSequence text, long selection, android.view.textclassifier.TextClassification classification,
            java.util.ArrayList icons, String url) {
        super(text, selection, classification, icons);
        this.url = url;
    }
}
