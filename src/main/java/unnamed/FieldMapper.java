package unnamed;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent;
import com.bralafen.android.core.ProductCardData;

import java.util.List;
import java.util.Map;

/**
 * Single-argument function whose behavior is chosen by type. Each case casts its argument to the
 * shape it expects, so a wrong argument type throws ClassCastException.
 */
public final class FieldMapper implements SingleArgFunction {
    public final byte type;

    /**
     * An instance built from a FailingSource always has type 12, so every invoke call on it
     * throws.
     */
    public FieldMapper(FailingSource source) {
        type = 12;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductCardData data;
        Object obj2;
        // Cases with no result return this shared unit value.
        zl4 unit = zl4.a;
        switch (this.type) {
            case 0:
                data = (ProductCardData) obj;
                // getClass() works as a null check here and in later cases: a null argument throws
                // NullPointerException before any field is read.
                data.getClass();
                // A card without a review maps to null instead of failing, in cases 0 to 2.
                ProductCardData.Review review = data.getReview();
                obj2 = review != null ? review.getFeatures() : null;
                return obj2;
            case 1:
                data = (ProductCardData) obj;
                data.getClass();
                ProductCardData.Review review2 = data.getReview();
                obj2 = review2 != null ? review2.getAdvantages() : null;
                return obj2;
            case 2:
                data = (ProductCardData) obj;
                data.getClass();
                ProductCardData.Review review3 = data.getReview();
                obj2 = review3 != null ? review3.getTradeoffs() : null;
                return obj2;
            case 3:
                data = (ProductCardData) obj;
                data.getClass();
                return data.getCoupon();
            case 4:
                data = (ProductCardData) obj;
                data.getClass();
                return data.getNotice();
            case 5:
                ActionHandler handler = (ActionHandler) obj;
                handler.getClass();
                ActionUtils.mark(handler);
                return unit;
            case 6:
                ((List) obj).getClass();
                return unit;
            case 7:
                ActionHandler handler2 = (ActionHandler) obj;
                handler2.getClass();
                ActionUtils.setDescription(handler2, "Refreshing");
                return unit;
            case 8:
                ((ActionHandler) obj).getClass();
                return unit;
            case 9:
                Marker marker = (Marker) obj;
                // Every marker is accepted.
                return Boolean.TRUE;
            case 10:
                TextHolder holder = (TextHolder) obj;
                holder.getClass();
                StyleSpec styleDefaults = StyleDefaults.DEFAULT;
                return TextFields.from(holder.text);
            case 11:
                // A null argument throws NullPointerException on unboxing, before any event is
                // captured.
                int reviewValue = ((Integer) obj).intValue();
                int analyticsStable = Analytics.stable;
                Analytics.capture(new AnalyticsEvent.ReviewRequested(reviewValue));
                return unit;
            case 12:
                ((Untyped) obj).getClass();
                // This is reached only after the null check passes, and this case never returns
                // normally.
                throw new IllegalState(0);
            case 13:
                o43 target = (o43) obj;
                return unit;
            case 14:
                ActionHandler handler3 = (ActionHandler) obj;
                handler3.getClass();
                ActionUtils.mark(handler3);
                return unit;
            case 15:
                ActionHandler handler4 = (ActionHandler) obj;
                handler4.getClass();
                ActionUtils.setKind(handler4, 0);
                return unit;
            case 16:
                return new BundleSaver((Map) obj);
            case 17:
                // The argument is returned unchanged.
                return obj;
            case 18:
                obj.getClass();
                // The list must hold at least four entries in slot order, or it throws
                // IndexOutOfBoundsException.
                List quadParts = (List) obj;
                Object rawFirst = quadParts.get(0);
                SingleArgFunction itemMapper = (SingleArgFunction) Mappers.item.mapper;
                Boolean noItem = Boolean.FALSE;
                // entries stored as false or null are restored as null
                Item item1 = Objects2.equalsValue(rawFirst, noItem) || rawFirst == null ? null : (Item) itemMapper.invoke(rawFirst);
                Object rawSecond = quadParts.get(1);
                Item item2 = Objects2.equalsValue(rawSecond, noItem) || rawSecond == null ? null : (Item) itemMapper.invoke(rawSecond);
                Object rawThird = quadParts.get(2);
                Item item3 = Objects2.equalsValue(rawThird, noItem) || rawThird == null ? null : (Item) itemMapper.invoke(rawThird);
                Object rawFourth = quadParts.get(3);
                Item item4 = Objects2.equalsValue(rawFourth, noItem) || rawFourth == null ? null : (Item) itemMapper.invoke(rawFourth);
                return new Quad(item1, item2, item3, item4);
            case 19:
                obj.getClass();
                List sourceParts = (List) obj;
                // Entry 0 is the name and entry 1 the items. The items may be stored as false or
                // null, but a null name throws.
                Object rawItems = sourceParts.get(1);
                MapperEntry listEntry = Mappers.list;
                List items = Objects2.equalsValue(rawItems, Boolean.FALSE) || rawItems == null ? null : (List) ((SingleArgFunction) listEntry.mapper).invoke(rawItems);
                Object rawName = sourceParts.get(0);
                String name = rawName != null ? (String) rawName : null;
                name.getClass();
                return new Source(items, name);
            case 20:
                obj.getClass();
                return new IntHolder(((Integer) obj).intValue());
            case 21:
                obj.getClass();
                List floatParts = (List) obj;
                float firstFloat = ((Number) floatParts.get(0)).floatValue();
                float secondFloat = ((Number) floatParts.get(1)).floatValue();
                return new FloatPair(firstFloat, secondFloat);
            case 22:
                obj.getClass();
                List longParts = (List) obj;
                Object emptyPair = LongPair.EMPTY;
                Object rawStart = longParts.get(0);
                LongHolderType[] holderTypes = LongHolder.TYPES;
                SingleArgFunction longMapper = Mappers.longHolder.mapper;
                Boolean noLong = Boolean.FALSE;
                Objects2.equalsValue(rawStart, noLong);
                // Unlike the item slots, a null start or end here throws NullPointerException
                // instead of yielding an absent value.
                LongHolder start = rawStart != null ? (LongHolder) longMapper.invoke(rawStart) : null;
                start.getClass();
                long startValue = start.value;
                Object rawEnd = longParts.get(1);
                Objects2.equalsValue(rawEnd, noLong);
                LongHolder end = rawEnd != null ? (LongHolder) longMapper.invoke(rawEnd) : null;
                end.getClass();
                long endValue = end.value;
                return new LongPair(startValue, endValue);
            case 23:
                Object defaultCode = ij1.V;
                obj.getClass();
                int code = (Integer) obj;
                return new ij1(code);
            case 24:
                obj.getClass();
                return new FloatHolder(((Float) obj).floatValue());
            case 25:
                obj.getClass();
                List rangeParts = (List) obj;
                Object rawStartIndex = rangeParts.get(0);
                // Both indices are required, and packRange combines them into one packed value.
                Integer startIndex = rawStartIndex != null ? (Integer) rawStartIndex : null;
                startIndex.getClass();
                int startIndexValue = startIndex.intValue();
                Object rawEndIndex = rangeParts.get(1);
                Integer endIndex = rawEndIndex != null ? (Integer) rawEndIndex : null;
                endIndex.getClass();
                return new PackedRange(TextSpanBase.packRange(startIndexValue, endIndex.intValue()));
            case 26:
                obj.getClass();
                List shadowParts = (List) obj;
                Object defaultShadow = fv3.d;
                Object rawColor = shadowParts.get(0);
                int colorStable = Color2.stable;
                Boolean noValue = Boolean.FALSE;
                Objects2.equalsValue(rawColor, noValue);
                Color2 color;
                // False in the color slot means an unset color, an integer goes through p8.b, and
                // null throws at the check below.
                if (rawColor != null) {
                    if (rawColor.equals(noValue)) {
                        color = new Color2(Color2.UNSET);
                    } else {
                        color = new Color2(p8.b((Integer) rawColor));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.packedValue;
                Object rawOffset = shadowParts.get(1);
                TypedMapperEntry pointEntry = Mappers.point;
                Objects2.equalsValue(rawOffset, noValue);
                Offset2 offset = rawOffset != null ? (Offset2) pointEntry.mapper.invoke(rawOffset) : null;
                offset.getClass();
                long offsetValue = offset.packed;
                Object rawBlur = shadowParts.get(2);
                // The blur is required as well.
                Float blur = rawBlur != null ? (Float) rawBlur : null;
                blur.getClass();
                // Arguments are passed as blur, color, offset, which differs from the stored order
                // color, offset, blur.
                return new fv3(blur.floatValue(), colorValue, offsetValue);
            case 27:
                obj.getClass();
                return new SizeHolder(((Integer) obj).intValue());
            case 28:
                obj.getClass();
                List resultParts = (List) obj;
                Object rawLabel = resultParts.get(0);
                String label = rawLabel != null ? (String) rawLabel : null;
                label.getClass();
                Object rawQuad = resultParts.get(1);
                MapperEntry quadEntry = Mappers.quad;
                Quad quad = null;
                // The label is required, but the quad may be stored as false or null and then
                // stays absent.
                if (!Objects2.equalsValue(rawQuad, Boolean.FALSE) && rawQuad != null) {
                    quad = (Quad) ((SingleArgFunction) quadEntry.mapper).invoke(rawQuad);
                }
                return new ClassificationSuccess(label, quad);
            // Any type value without its own case, including those above 28, wraps an Integer
            // argument.
            default:
                obj.getClass();
                return new IntWrapper(((Integer) obj).intValue());
        }
    }

    public FieldMapper(byte type) {
        this.type = type;
    }
}
