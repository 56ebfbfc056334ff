/*
 * Composable lambda that draws the symbol for a Trailing mode: "stop.fill" at 16, "waveform" at 20
 * or "arrow.up" at 19. Each is tinted with the color held in the captured State.
 */
package com.bralafen.android;
import unnamed.ColorValuesKt;

import com.bralafen.android.design.TypeKt;

import androidx.compose.runtime.State;
import unnamed.Color2;
import unnamed.ComposableFunction4;
import unnamed.Composer;
import unnamed.BoxLayout;
import unnamed.Unit;

public final class TrailingIconRenderer implements ComposableFunction4 {
    public final State icons;

    public TrailingIconRenderer(State stateHolder) {
        this.icons = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Trailing trailing = (Trailing) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // If no bit under mask 48 is set, 32 or 16 is merged in depending on composer.f of the
        // ordinal; e.g. an incoming 0 with f true becomes 32.
        int i = intValue & 48;
        if (i == 0) {
            intValue |= composer.f(trailing.ordinal()) ? 32 : 16;
        }
        // True unless the value masked with 145 equals 144; e.g. 144 gives false, while 145 or 16
        // give true.
        if (composer.U(intValue & 1, (intValue & 145) != 144)) {
            int ordinal = trailing.ordinal();
            State stateHolder = this.icons;
            // The State value is read inside each branch, so each pass uses the current color.
            if (ordinal == 0) {
                composer.d0(719546456);
                TypeKt.Symbol_Ag78vT8("stop.fill", null, 16.0f, ColorValuesKt.packedColor(stateHolder.getValue()), null, 0.0f, composer, 390, 50);
                composer.r(false);
            } else if (ordinal == 1) {
                composer.d0(719548983);
                TypeKt.Symbol_Ag78vT8("waveform", null, 20.0f, ColorValuesKt.packedColor(stateHolder.getValue()), null, 0.0f, composer, 390, 50);
                composer.r(false);
            } else if (ordinal != 2) {
                throw BoxLayout.e(719544983, composer, false);
            } else {
                composer.d0(719551479);
                TypeKt.Symbol_Ag78vT8("arrow.up", null, 19.0f, ColorValuesKt.packedColor(stateHolder.getValue()), null, 0.0f, composer, 390, 50);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        return Unit.a;
    }
}
