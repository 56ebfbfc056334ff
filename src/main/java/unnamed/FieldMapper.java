/*
 * Converts one argument into a value according to a type byte set at construction. The early cases
 * read the review lists, coupon or notice from product card data. Several cases only check their
 * argument and return a shared result, and one records a review request in analytics. The later
 * cases rebuild text styling values from their saved list or scalar forms. Most restore cases
 * null-check the argument and each list entry they need, so a null entry throws
 * NullPointerException instead of yielding a default.
 */
package unnamed;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent;
import com.bralafen.android.AnalyticsEvent$ReviewRequested;
import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.core.ProductCardData$Review;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;
import java.util.Map;

/**
 * Single-argument function whose behavior is chosen by type. Each case casts its argument to the
 * shape it expects, so a wrong argument type throws ClassCastException. Its uncalled kinds 5, 7, 10, 12,
 * 14, 15, 19, 27 and 28 and the FailingSource constructor stand aside, unbuilt, in
 * FieldMapperUnserved.java (their types are in no file); the Compose text savers' kinds are typed over
 * Compose's public types (TextLinkStyles, TextDecoration, TextGeometricTransform, TextIndent, FontWeight,
 * Shadow; TextSaverParts builds the value-class ones).
 */
public final class FieldMapper implements SingleArgFunction {
    /**
     * Set once in the constructor, it selects the switch branch in invoke and never changes.
     */
    public final byte type;

    @Override
    public final Object invoke(Object obj) {
        ProductCardData data;
        Object obj2;
        zl4 unit = zl4.a;
        switch (this.type) {
            // Cases 0 to 2 require a non-null card and return null when it has no review,
            // otherwise the matching review list.
            case 0:
                data = (ProductCardData) obj;
                data.getClass();
                ProductCardData$Review review = data.getReview();
                obj2 = review != null ? review.getFeatures() : null;
                return obj2;
            case 1:
                data = (ProductCardData) obj;
                data.getClass();
                ProductCardData$Review review2 = data.getReview();
                obj2 = review2 != null ? review2.getAdvantages() : null;
                return obj2;
            case 2:
                data = (ProductCardData) obj;
                data.getClass();
                ProductCardData$Review review3 = data.getReview();
                obj2 = review3 != null ? review3.getTradeoffs() : null;
                return obj2;
            // Coupon and notice come straight from the card, with no review lookup.
            case 3:
                data = (ProductCardData) obj;
                data.getClass();
                return data.getCoupon();
            case 4:
                data = (ProductCardData) obj;
                data.getClass();
                return data.getNotice();
            // Cases 6 and 8 only check the argument's type and non-nullness, then return the
            // shared result.
            case 6:
                ((List) obj).getClass();
                return unit;
            case 8:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            // A non-Marker argument throws ClassCastException, while a Marker or null is accepted
            // and the answer is always true.
            case 9:
                Marker marker = (Marker) obj;
                return Boolean.TRUE;
            // The integer goes into a review-request event that is captured before the shared
            // result is returned. A null argument throws when unboxed.
            case 11:
                int reviewValue = ((Integer) obj).intValue();
                int analyticsStable = Analytics.stable;
                Analytics.capture(new AnalyticsEvent$ReviewRequested(reviewValue));
                return unit;
            case 13:
                // Only the cast is checked, and the scope is not used further.
                Placeable.PlacementScope target = (Placeable.PlacementScope) obj;
                return unit;
            case 16:
                return new BundleSaver((Map) obj);
            // Identity: the argument is returned as given, null included.
            case 17:
                return obj;
            // Expects a list of at least four entries, each restored with the span style saver. A
            // shorter list throws IndexOutOfBoundsException.
            case 18:
                obj.getClass();
                List quadParts = (List) obj;
                Object rawFirst = quadParts.get(0);
                SingleArgFunction itemMapper = SaversKt.getSpanStyleSaver()::restore;
                Boolean noItem = Boolean.FALSE;
                // entries stored as false or null are restored as null
                SpanStyle item1 = Objects2.equalsValue(rawFirst, noItem) || rawFirst == null ? null : (SpanStyle) itemMapper.invoke(rawFirst);
                Object rawSecond = quadParts.get(1);
                SpanStyle item2 = Objects2.equalsValue(rawSecond, noItem) || rawSecond == null ? null : (SpanStyle) itemMapper.invoke(rawSecond);
                Object rawThird = quadParts.get(2);
                SpanStyle item3 = Objects2.equalsValue(rawThird, noItem) || rawThird == null ? null : (SpanStyle) itemMapper.invoke(rawThird);
                Object rawFourth = quadParts.get(3);
                SpanStyle item4 = Objects2.equalsValue(rawFourth, noItem) || rawFourth == null ? null : (SpanStyle) itemMapper.invoke(rawFourth);
                return new TextLinkStyles(item1, item2, item3, item4);
            case 20:
                obj.getClass();
                // The saved integer is passed to TextDecoration unchanged.
                return new TextDecoration(((Integer) obj).intValue());
            // Any Number is accepted per slot, as scale then skew, so the saved list [1.5, 0]
            // becomes TextGeometricTransform(1.5f, 0.0f).
            case 21:
                obj.getClass();
                List floatParts = (List) obj;
                float firstFloat = ((Number) floatParts.get(0)).floatValue();
                float secondFloat = ((Number) floatParts.get(1)).floatValue();
                return new TextGeometricTransform(firstFloat, secondFloat);
            // Both entries are restored through the TextUnit saver and must be non-null, so a null
            // first or second entry throws. The results become the indent's two values in list
            // order.
            case 22:
                obj.getClass();
                List longParts = (List) obj;
                Object emptyPair = TextIndent.Companion;
                Object rawStart = longParts.get(0);
                Object holderTypes = TextUnit.Companion;
                SingleArgFunction longMapper = SaversKt.getSaver(TextUnit.Companion)::restore;
                Boolean noLong = Boolean.FALSE;
                Objects2.equalsValue(rawStart, noLong);
                TextUnit start = rawStart != null ? (TextUnit) longMapper.invoke(rawStart) : null;
                start.getClass();
                TextUnit startValue = start;
                Object rawEnd = longParts.get(1);
                Objects2.equalsValue(rawEnd, noLong);
                TextUnit end = rawEnd != null ? (TextUnit) longMapper.invoke(rawEnd) : null;
                end.getClass();
                TextUnit endValue = end;
                return TextSaverParts.textIndent(startValue, endValue);
            // The saved integer is the weight itself, so 700 yields FontWeight(700). FontWeight
            // rejects values outside 1 to 1000.
            case 23:
                Object defaultCode = FontWeight.Companion;
                obj.getClass();
                int code = (Integer) obj;
                return new FontWeight(code);
            case 24:
                obj.getClass();
                // The argument must be a non-null Float, so an Integer or Double throws
                // ClassCastException.
                return new FloatHolder(((Float) obj).floatValue());
            case 25:
                obj.getClass();
                // Two non-null integer indices are combined by TextSpanBase.packRange and wrapped
                // in a PackedRange. For the saved list [2, 5], the start is 2 and the end is 5.
                List rangeParts = (List) obj;
                Object rawStartIndex = rangeParts.get(0);
                Integer startIndex = rawStartIndex != null ? (Integer) rawStartIndex : null;
                startIndex.getClass();
                int startIndexValue = startIndex.intValue();
                Object rawEndIndex = rangeParts.get(1);
                Integer endIndex = rawEndIndex != null ? (Integer) rawEndIndex : null;
                endIndex.getClass();
                return new PackedRange(TextSpanBase.packRange(startIndexValue, endIndex.intValue()));
            case 26:
                obj.getClass();
                // Entries are color, offset and blur, in that order, and each must be present.
                List shadowParts = (List) obj;
                Object defaultShadow = Shadow.Companion;
                Object rawColor = shadowParts.get(0);
                int colorStable = Color2.Zero;
                Boolean noValue = Boolean.FALSE;
                Objects2.equalsValue(rawColor, noValue);
                Color2 color;
                // False in the color slot means an unset color, an integer goes through Color(argb), and
                // null throws at the check below.
                if (rawColor != null) {
                    if (rawColor.equals(noValue)) {
                        color = new Color2(Color2.Unset);
                    } else {
                        color = new Color2(ColorKt.colorOfInt((Integer) rawColor));
                    }
                } else {
                    color = null;
                }
                // Throws here when the color slot held null.
                color.getClass();
                long colorValue = color.packedValue;
                Object rawOffset = shadowParts.get(1);
                // The offset is restored through the Compose Offset saver and kept only as its
                // packed long.
                Saver pointEntry = SaversKt.getSaver(Offset.Companion);
                Objects2.equalsValue(rawOffset, noValue);
                Offset offset = rawOffset != null ? (Offset) pointEntry.restore(rawOffset) : null;
                offset.getClass();
                long offsetValue = offset.getPackedValue();
                Object rawBlur = shadowParts.get(2);
                // Blur must be a Float, so a saved Double would throw ClassCastException.
                Float blur = rawBlur != null ? (Float) rawBlur : null;
                blur.getClass();
                // Blur goes first, then the packed color and the packed offset.
                return TextSaverParts.shadow(blur.floatValue(), colorValue, offsetValue);
            default:
                // Any type not matched above lands here and must be given a non-null Integer,
                // which is wrapped.
                obj.getClass();
                return new IntWrapper(((Integer) obj).intValue());
        }
    }

    public FieldMapper(byte type) {
        this.type = type;
    }
}
