package unnamed;

import java.util.List;

public interface LayoutDefaults {
    /**
     * Each bit of i nulls the matching argument: 1 textStyle, 2 colors, 4 shape, 8 list, 16 list2,
     * 32 list3. After close, StateChecks.fail runs and null is returned.
     */
    static Awaitable updateWithDefaults(LayoutState state, TextStyleParams textStyle, ColorParams colors, ShapeParams shape, List list, List list2, List list3, int i) {
        TextStyleParams textStyle2 = (i & 1) != 0 ? null : textStyle;
        ColorParams colors2 = (i & 2) != 0 ? null : colors;
        ShapeParams shape2 = (i & 4) != 0 ? null : shape;
        List list4 = (i & 8) != 0 ? null : list;
        List list5 = (i & 16) != 0 ? null : list2;
        List list6 = (i & 32) == 0 ? list3 : null;
        if (!state.closed.isSet()) {
            return LayoutBuilder.create(state.controller, textStyle2, colors2, shape2, null, list4, list5, list6, 8);
        }
        StateChecks.fail("Cannot call update3A on ", state, " after close.");
        return null;
    }
}
