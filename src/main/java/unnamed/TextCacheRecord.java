/*
 * Holds the inputs of a text layout and its result as one record in a LinkedNode chain. attach
 * copies every field from another record, and createNode makes a fresh empty record. toString
 * prints each field, turning the packed constraints into readable text first.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class TextCacheRecord extends LinkedNode {
    public CharSequence visualText;
    public List annotations;
    public PackedRange composition;
    public TextStyle textStyle;
    public boolean singleLine;
    public boolean softWrap;
    /**
     * Density and font scale start as NaN. Since NaN is unequal to every float, itself included,
     * an == check against these fields fails until they are assigned.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public LayoutDirection layoutDirection;
    public SeedOptions fontFamilyResolver;
    public long constraints;
    public TextLayoutLines layoutResult;

    public TextCacheRecord() {
        // Each record is built on a root freshly created by the shared Layouts instance.
        super(Layouts.shared().createRoot());
        this.constraints = Constraints2.pack(0, 0, 0, 0, 15);
    }

    @Override
    public final void attach(LinkedNode recordPossiblyUsed) {
        // Throws NullPointerException on null and ClassCastException if the node is not a
        // TextCacheRecord.
        recordPossiblyUsed.getClass();
        TextCacheRecord other = (TextCacheRecord) recordPossiblyUsed;
        // This is a shallow copy. The text, annotation list, style and layout result are shared by
        // reference with the other record.
        this.visualText = other.visualText;
        this.annotations = other.annotations;
        this.composition = other.composition;
        this.textStyle = other.textStyle;
        this.singleLine = other.singleLine;
        this.softWrap = other.softWrap;
        this.densityValue = other.densityValue;
        this.fontScale = other.fontScale;
        this.layoutDirection = other.layoutDirection;
        this.fontFamilyResolver = other.fontFamilyResolver;
        this.constraints = other.constraints;
        this.layoutResult = other.layoutResult;
    }

    @Override
    public final LinkedNode createNode() {
        return new TextCacheRecord();
    }

    @Override
    public final String toString() {
        // The packed long is turned into debug text instead of being printed as a raw number.
        String debugString = Constraints.toDebugString(this.constraints);
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        // Casting to Object appends via String.valueOf, so a missing text prints as "null".
        sb.append((Object) this.visualText);
        sb.append(", annotations=");
        sb.append(this.annotations);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        sb.append(this.singleLine);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", densityValue=");
        sb.append(this.densityValue);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(debugString);
        sb.append(", layoutResult=");
        sb.append(this.layoutResult);
        sb.append(')');
        return sb.toString();
    }
}
