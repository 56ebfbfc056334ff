package unnamed;

/**
 * Not built: the FailingSource constructor and the uncalled kinds of FieldMapper (an R8-merged class)
 * whose types no file holds and no served library makes public, moved aside unchanged so that
 * FieldMapper's other kinds build: semantics blocks (ActionUtils' members), Compose text savers that
 * restore through savers or value-class constructors Java can't reach (AnnotatedString, TextIndent,
 * Shadow, LinkAnnotation) and kinds whose types are in no file (TextHolder, StyleSpec, Untyped,
 * IllegalState, SizeHolder).
 */
public final class FieldMapperUnserved {
    public final byte type = 12;

    /**
     * An instance built from a FailingSource always has type 12, so every invoke call on it
     * throws.
     */
    public FieldMapper(FailingSource source) {
        type = 12;
    }

    public final Object invoke(Object obj) {
        // Cases with no result return this shared unit value.
        zl4 unit = zl4.a;
        switch (this.type) {
            case 5:
                ActionHandler handler = (ActionHandler) obj;
                handler.getClass();
                ActionUtils.mark(handler);
                return unit;
            case 7:
                ActionHandler handler2 = (ActionHandler) obj;
                handler2.getClass();
                ActionUtils.setDescription(handler2, "Refreshing");
                return unit;
            case 10:
                TextHolder holder = (TextHolder) obj;
                holder.getClass();
                StyleSpec styleDefaults = StyleDefaults.DEFAULT;
                return TextFields.from(holder.text);
            case 12:
                ((Untyped) obj).getClass();
                // This is reached only after the null check passes, and this case never returns
                // normally.
                throw new IllegalState(0);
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
        }
        return null;
    }
}
