/*
 * Value object pairing a text, a packed selection range, the platform TextClassification and a
 * list of icons. Equality, hashing and a readable toString all cover these four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {

    public final CharSequence text;

    public final long selection;

    public final TextClassification classification;

    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList arrayList) {
        this.text = text;
        this.selection = selection;
        this.classification = textClassification;
        this.icons = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TextClassificationResult) {
            TextClassificationResult z = (TextClassificationResult) obj;
            // Text and classification go through Objects2.equal and selection through
            // PackedRange.equal. Icons use ArrayList.equals, so element order matters and
            // this.icons must be non-null.
            return Objects2.equal(this.text, z.text)
                    && PackedRange.equal(this.selection, z.selection)
                    && Objects2.equal(this.classification, z.classification)
                    && this.icons.equals(z.icons);
        }
        return false;
    }

    public final int hashCode() {
        // Text, classification and icons are dereferenced directly, so all three must be non-null
        // to hash. The selection is combined with h through qp0.b(j, h, 31).
        int h = this.text.hashCode() * 31;
        long j = this.selection;
        int i = PackedRange.stability;
        return this.icons.hashCode() + (((qp0.b(j, h, 31) + this.classification.hashCode()) * 31));
    }

    public final String toString() {
        String rangeStr = PackedRange.format(this.selection);
        StringBuilder sb = new StringBuilder();
        sb.append("TextClassificationResult(text=");
        sb.append(this.text);
        sb.append(", selection=");
        sb.append(rangeStr);
        sb.append(", textClassification=");
        sb.append(this.classification);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");
        return sb.toString();
    }
}
