/*
 * Draws one of nine small composable bodies from a shared text: the byte variant picks a switch
 * branch in invoke, which casts its three arguments to a layout scope, a composer and an integer
 * flag word. Each branch first tests those flags through composer.U, and when the test fails it
 * calls X and returns without drawing. Otherwise it emits text, symbols or a nested lambda.
 * Variants 1 and 7 delegate to ErrorBanner and QueryLambda built from the same text, variants 4
 * and 5 open a row layout node by hand, and every path returns the zl4.a value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

// Several composable content lambdas share this class; variant selects the one that runs.
public final class IconLabelContent implements pl1 {
    /**
     * Selects the switch branch. Values 0 to 7 have their own case, and any other byte, negative
     * ones included, runs the default branch.
     */
    public final byte variant;
    /**
     * Depending on the variant this is drawn as is, translated or substituted into a message; only
     * variant 6 and the default branch treat an empty or null value specially.
     */
    public final String text;

    /**
     * Takes the text first and the variant second, the reverse of the field order, and checks
     * neither.
     */
    public IconLabelContent(String str, byte variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values used by several branches are read once before the switch: nodeFactory only by
        // variants 4 and 5, and modifier by variants 0, 4 and 5.
        kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
        androidx.compose.ui.Modifier modifier = vn2.U;
        String str = this.text;
        zl4 unit = zl4.a;
        switch (this.variant) {
            case 0:
                RowScope row = (RowScope) obj;
                qm1 composer = (qm1) obj2;
                int intValue = (Integer) obj3;
                // getClass on the scope throws NullPointerException when the scope is null, so a
                // null scope fails before anything is drawn; every branch begins this way.
                row.getClass();
                // Only variant 0 derives flag bits itself. When neither bit 2 nor bit 4 is set, it
                // adds 4 if composer.h(row) is true and 2 otherwise, so 16 becomes 20 or 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(row) ? 4 : 2;
                }
                // The mask 19 keeps bits 16, 2 and 1, and the second argument is false only when
                // exactly 16 and 2 remain. For example, 18 or 22 give false, while 19 or 20 give
                // true.
                if (!composer.U(intValue & 1, (intValue & 19) != 18)) {
                    composer.X();
                    return unit;
                }
                // The arrow symbol and the label below pass the same _access$pair arguments, so
                // both get the same value.
                TypeKt.Symbol_Ag78vT8("arrow.turn.down.right", null, 13.0f, PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0f, composer, 390, 50);
                jm3.a(composer, by3.o(8.0f, modifier));
                // The label takes weight 1 without fill, so it gets the row width left after the
                // symbol and the 8.0f spacer passed through by3.o.
                Modifier weighted = row.weight(modifier, 1.0f, false);
                int i = Type.sAutoNaturalLanguage;
                TextStyle footnote = Type.getFootnote();
                long pair = PaletteKt._access$pair(6447714L, 11250603L, composer);
                ne4.b(str, weighted, pair, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131064);
                return unit;
            case 1:
                ColumnScope boxScope = (ColumnScope) obj;
                qm1 composer2 = (qm1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                // Unlike most branches, the condition leads to the drawing path. Mask 17 keeps
                // bits 16 and 1, so the test is false only when bit 16 is set and bit 1 is clear,
                // for example 16 or 20.
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The nested content is an ErrorBanner over the same text with byte 7, handed
                    // to v12.T together with a fixed integer.
                    hr3.a(null, v12.T(682473875, new ErrorBanner(str, (byte) 7), composer2), composer2, 48, 1);
                    return unit;
                }
                composer2.X();
                return unit;
            case 2:
                RowScope row2 = (RowScope) obj;
                qm1 composer3 = (qm1) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                row2.getClass();
                if (!composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.X();
                    return unit;
                }
                // Variants 2 and 3 run identical code: the text goes through L10nKt.tr before
                // drawing, whereas variants 0, 4 and 5 draw it unchanged.
                String tr = L10nKt.tr(str, composer3);
                int i2 = Type.sAutoNaturalLanguage;
                TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                ne4.b(tr, null, PaletteKt._access$pair(1315860L, 15921906L, composer3), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, semibold, composer3, 0, 24960, 110586);
                return unit;
            case 3:
                RowScope row3 = (RowScope) obj;
                qm1 composer4 = (qm1) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                row3.getClass();
                if (!composer4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.X();
                    return unit;
                }
                String tr2 = L10nKt.tr(str, composer4);
                int i3 = Type.sAutoNaturalLanguage;
                TextStyle semibold2 = TypeKt.getSemibold(Type.getBody());
                ne4.b(tr2, null, PaletteKt._access$pair(1315860L, 15921906L, composer4), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, semibold2, composer4, 0, 24960, 110586);
                return unit;
            case 4:
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                qm1 composer5 = (qm1) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope.getClass();
                if (!composer5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.X();
                    return unit;
                }
                // Modifiers chain from the shared base: outline first, then pill on its result,
                // and only that result is materialised into the row node below.
                Modifier outlined = ControlsKt.outline(composer5, modifier);
                Modifier pill = ControlsKt.pill_iJQMabo(0, me0.f, composer5, outlined);
                androidx.compose.ui.Alignment.Vertical alignment = cr1.f0;
                // Variant 4 builds its row policy with 8.0f and flag 48, and variant 5 with 4.0f
                // and flag 54; otherwise the two blocks follow the same sequence of calls.
                MeasurePolicy measurePolicy = rk3.a(new cj(8.0f, true, new n91((byte) 13)), alignment, composer5, 48);
                // The composite key hash, the current locals and the materialised modifier are
                // read before the node is opened, then written into it by the nl3.l calls below.
                int i5 = Long.hashCode(composer5.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer5.n();
                Modifier materialized = rx2.R(composer5, pill);
                ji0.i.getClass();
                // emit the row layout node
                composer5.g0();
                // A new node comes from nodeFactory only while the composer is inserting;
                // otherwise q0 is called instead.
                if (composer5.getInserting()) {
                    composer5.m(nodeFactory);
                } else {
                    composer5.q0();
                }
                // Measure policy, locals and key hash go under separate cr1 keys, and nl3.j runs
                // after them, before any child is emitted.
                nl3.l(cr1.q0, composer5, measurePolicy);
                nl3.l(cr1.p0, composer5, locals);
                nl3.l(cr1.r0, composer5, Integer.valueOf(i5));
                nl3.j(composer5);
                // Variant 4 passes the materialised modifier through qp0.g with cr1.o0, 1.0f and
                // false, whereas variant 5 stores it directly under cr1.o0.
                Modifier textModifier = qp0.g(composer5, materialized, cr1.o0, 1.0f, false);
                int i6 = Type.sAutoNaturalLanguage;
                TextStyle body = Type.getBody();
                long pair4 = PaletteKt._access$pair(1315860L, 15921906L, composer5);
                ne4.b(str, textModifier, pair4, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body, composer5, 0, 24960, 110584);
                TypeKt.Symbol_Ag78vT8("chevron.down", null, 13.0f, PaletteKt._access$pair(6447714L, 11250603L, composer5), null, 0.0f, composer5, 390, 50);
                // r(true) follows the text and the chevron, so both are emitted inside the node
                // opened above; any extra child must come before this call.
                composer5.r(true);
                return unit;
            case 5:
                androidx.compose.foundation.layout.BoxScope scope2 = (androidx.compose.foundation.layout.BoxScope) obj;
                qm1 composer6 = (qm1) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (!composer6.U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.X();
                    return unit;
                }
                // Variant 5 skips outline and pill and passes only the base modifier with 8.0f to
                // v12.N.
                Modifier padded = v12.N(modifier, 0.0f, 8.0f, 1);
                androidx.compose.ui.Alignment.Vertical alignment2 = cr1.f0;
                MeasurePolicy measurePolicy2 = rk3.a(new cj(4.0f, true, new n91((byte) 13)), alignment2, composer6, 54);
                int i7 = Long.hashCode(composer6.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals2 = composer6.n();
                Modifier materialized2 = rx2.R(composer6, padded);
                ji0.i.getClass();
                // emit the row layout node
                composer6.g0();
                if (composer6.getInserting()) {
                    composer6.m(nodeFactory);
                } else {
                    composer6.q0();
                }
                nl3.l(cr1.q0, composer6, measurePolicy2);
                nl3.l(cr1.p0, composer6, locals2);
                nl3.l(cr1.r0, composer6, Integer.valueOf(i7));
                nl3.j(composer6);
                nl3.l(cr1.o0, composer6, materialized2);
                int i8 = Type.sAutoNaturalLanguage;
                // This label uses a size-12 system style at medium weight with a 15-unit chevron,
                // where variant 4 uses the body style and a 13-unit chevron.
                TextStyle medium = TypeKt.getMedium(Type.system(12.0f, ij1.W));
                long pair5 = PaletteKt._access$pair(6447714L, 11250603L, composer6);
                ne4.b(str, null, pair5, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, medium, composer6, 0, 24960, 110586);
                TypeKt.Symbol_Ag78vT8("chevron.down", null, 15.0f, PaletteKt._access$pair(6447714L, 11250603L, composer6), null, 0.0f, composer6, 390, 50);
                composer6.r(true);
                return unit;
            case 6:
                androidx.compose.foundation.lazy.LazyItemScope listItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                qm1 composer7 = (qm1) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                listItemScope.getClass();
                if (!composer7.U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.X();
                    return unit;
                }
                // An empty text selects the load-failure message, and any other text selects the
                // no-match template. For example, "cal" sends the translated template, "{query}"
                // and "cal" to o34.H, while "" gives an English message that has no placeholder.
                String str2 = str.length() == 0 ? "Couldn't load apps." : "Nothing matches “{query}”.";
                String message = o34.H(L10nKt.tr(str2, composer7), "{query}", str);
                int i9 = Type.sAutoNaturalLanguage;
                TextStyle body2 = Type.getBody();
                ne4.b(message, null, PaletteKt._access$pair(6447714L, 11250603L, composer7), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer7, 0, 0, 131066);
                return unit;
            case 7:
                ColumnScope boxScope2 = (ColumnScope) obj;
                qm1 composer8 = (qm1) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                // Variant 7 mirrors variant 1 but nests a QueryLambda with byte 10 under a
                // different fixed integer.
                if (composer8.U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    hr3.a(null, v12.T(-229615851, new QueryLambda(str, (byte) 10), composer8), composer8, 48, 1);
                    return unit;
                }
                composer8.X();
                return unit;
            default:
                RowScope row4 = (RowScope) obj;
                qm1 composer9 = (qm1) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                row4.getClass();
                if (!composer9.U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.X();
                    return unit;
                }
                // A null text draws nothing but still calls d0, with a key one lower than the
                // drawing path uses, and r(false) after the if runs on both paths.
                if (str == null) {
                    composer9.d0(-691297053);
                } else {
                    composer9.d0(-691297052);
                    int i10 = Type.sAutoNaturalLanguage;
                    TextStyle monospacedDigit = TypeKt.getMonospacedDigit(Type.getFootnote());
                    // Footnote style with monospaced digits, so each digit takes the same width.
                    ne4.b(str, null, PaletteKt._access$pair(7434609L, 9474192L, composer9), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monospacedDigit, composer9, 0, 0, 131066);
                }
                composer9.r(false);
                return unit;
        }
    }
}
