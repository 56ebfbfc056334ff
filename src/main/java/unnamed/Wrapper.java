package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * The copied legacy text field's transformed text (Compose's TransformedText): the text a visual
 * transformation shows and the mapping between its offsets and the original's.
 */
public final class Wrapper {
    public final Source text;
    public final OffsetMapping offsetMapping;

    public Wrapper(Source text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        Wrapper that = (Wrapper) other;
        return this.text.equals(that.text) && this.offsetMapping.equals(that.offsetMapping);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
