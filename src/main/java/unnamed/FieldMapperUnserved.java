package unnamed;

/**
 * Not built: FieldMapper's FailingSource constructor and its uncalled kinds, moved aside unchanged so
 * that FieldMapper's other kinds build. Their types are in no file and no served library makes them
 * public. Kinds 5, 7, 14 and 15 are semantics blocks whose ActionUtils members can't be told. Kind 19 is
 * Compose's AnnotatedString restore, which needs the private AnnotationRangeListSaver. Kind 28 is a
 * LinkAnnotation restore (Url or Clickable can't be told). Kinds 10, 12 and 27 and the constructor name
 * TextHolder, StyleSpec, Untyped, IllegalState, FailingSource and SizeHolder.
 */
public final class FieldMapperUnserved {
    public final byte type;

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
