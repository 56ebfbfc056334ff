/*
 * Wraps a composable content lambda and renders it in one of nine ways chosen by a kind byte.
 * Kinds 0 and 1 place it in a full-size glass stage with insets, kinds 2 and 3 call it directly,
 * and kinds 4 and 5 call it with a box or fill scope. Kind 6 calls it under text-style and colour
 * locals, and kinds 7 and 8 pass it with ShapeFactory.of(7) to a root or overlay root call. Kinds
 * 0 and 1 build a nested ThemedStage of kind 6 or 7 as the glass stage's content. Kinds 0 to 6 ask
 * the composer whether to run and skip otherwise, while kinds 7 and 8 always render.
 */
package unnamed;

import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.OverlayKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

public final class ThemedStage implements ComposableFunction2, CardSectionSource {
    public final byte kind;
    /**
     * Kinds 0 and 1 never call the content directly; they hand it on to the nested stage.
     */
    public final ComposableLambda content;

    public ThemedStage(ComposableLambda composeLambdaHolder, byte b) {
        this.kind = b;
        this.content = composeLambdaHolder;
    }

    /** The glass stage's content (kinds 6 and 7 under GlassStage) is called with its box scope first. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /**
     * obj is the composer and obj2 the changed flags; every branch returns UnitResult.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        ComposableLambda composeLambdaHolder = this.content;
        switch (this.kind) {
            case 0:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    // shouldRun receives changed & 1 and whether the low two bits are other than
                    // 2. For changed = 2 that is 0 and false; for changed = 3 it is 1 and true.
                    // When shouldRun declines, skipRest skips this group.
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Fills the max size and then applies insets. The stage's content is this
                        // same lambda wrapped as kind 6, obtained through rememberLambda under its
                        // own key.
                        GlassKt.GlassStage_cf5BqRc(ModifierChains.withInsets(ModifierChains.fillMax(ModifierRoot.EMPTY)), null, 0L,
                                Objects2.rememberLambda(-156503139, new ThemedStage(composeLambdaHolder, (byte) 6), composer), composer, 3072, 6);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeContext composer2 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer2.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Same as kind 0, except the extra inset is applied before filling and the
                        // content is wrapped as kind 7.
                        GlassKt.GlassStage_cf5BqRc(ModifierChains.withInsets(ModifierChains.fillMax(ModifierChains.withExtraInset(ModifierRoot.EMPTY))), null, 0L,
                                Objects2.rememberLambda(-2042060887, new ThemedStage(composeLambdaHolder, (byte) 7), composer2), composer2, 3072, 6);
                    } else {
                        composer2.skipRest();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeContext composer3 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer3.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Kinds 2 and 3 behave identically: they call the content with changed
                        // flags 0.
                        composeLambdaHolder.invoke(composer3, Integer.valueOf(0));
                    } else {
                        composer3.skipRest();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeContext composer4 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer4.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        composeLambdaHolder.invoke(composer4, Integer.valueOf(0));
                    } else {
                        composer4.skipRest();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeContext composer5 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer5.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        Integer zero = 0;
                        // This content takes a scope first. Kind 4 passes BaseScope with flags 0;
                        // kind 5 passes FillScope with flags 6.
                        composeLambdaHolder.invoke(BaseScope.INSTANCE, composer5, zero);
                    } else {
                        composer5.skipRest();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposeContext composer6 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer6.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        composeLambdaHolder.invoke(FillScope.INSTANCE, composer6, Integer.valueOf(6));
                    } else {
                        composer6.skipRest();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposeContext composer7 = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    if (composer7.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Provides two composition locals around the content: the body text style,
                        // and a colour that PaletteKt._access$pair picks from two fixed colour
                        // values.
                        StateRequest[] stateRequestArr = new StateRequest[2];
                        ResultWrapper textLocal = TextLocals.style;
                        int stability = Type.stability;
                        stateRequestArr[0] = textLocal.provides(Type.getBody());
                        ResultWrapper colorLocal = DefaultHolder2.local;
                        long color = PaletteKt._access$pair(1315860L, 15921906L, composer7);
                        stateRequestArr[1] = colorLocal.provides(ColorBox.of(color));
                        LocalsProvider.provide(stateRequestArr, composeLambdaHolder, composer7, 0);
                    } else {
                        composer7.skipRest();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposeContext composer8 = (ComposeContext) obj;
                    ((Integer) obj2).getClass();
                    FutureOps.showRoot(ShapeFactory.of(7), composeLambdaHolder, composer8);
                    return unit;
                }
            default:
                {
                    ComposeContext composer9 = (ComposeContext) obj;
                    ((Integer) obj2).getClass();
                    // The default branch, reached by kind 8 or any unmatched value, mirrors kind 7
                    // but renders through the overlay root.
                    OverlayKt.OverlayRoot(ShapeFactory.of(7), composeLambdaHolder, composer9);
                    return unit;
                }
        }
    }

    /**
     * The int argument is ignored; only the content and kind are kept.
     */
    public ThemedStage(ComposableLambda composeLambdaHolder, int i, byte b) {
        this.kind = b;
        this.content = composeLambdaHolder;
    }
}
