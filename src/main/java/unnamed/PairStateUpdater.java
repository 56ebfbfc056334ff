/*
 * Callback whose kind picks one of two roles. Kinds 0 and 2 build a magnifier from the received
 * provider, which is wrapped in a ThunkHandler. They pair it with a companion updater of kind 1 or
 * 3 that shares the same density and state. Kind 1, kind 3 and any other value convert a packed
 * size to whole pixels and write it to the state as an Offset.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class PairStateUpdater implements Callback {

    public final byte kind;
    public final SeedSource density;
    public final MutableState state;

    public PairStateUpdater(SeedSource density, MutableState state, byte kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        byte selector = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState state = this.state;
        SeedSource density = this.density;
        switch (selector) {
            case 0:
                Callback3 provider = (Callback3) argument;
                return MagnifierFactory.createMagnifier(new ThunkHandler(provider, (byte) 5), new PairStateUpdater(density, state, (byte) 1));
            case 1:
                // Each dimension is rounded to pixels separately. For 10 by 20 px the pack is (10
                // << 32) | 20. Masking the low half stops a negative height, sign-extended to 64
                // bits, from overwriting the high half.
                long packedValue = ((SizeHolder) argument).packedValue;
                // first value in the high 32 bits, second in the low 32 bits
                long offsetPack = (long) density.roundToPx(SizeHolder.width(packedValue)) << 32 | density.roundToPx(SizeHolder.height(packedValue)) & 0xffffffffL;
                state.setValue(new Offset(offsetPack));
                return unitValue;
            case 2:
                Callback3 provider2 = (Callback3) argument;
                return MagnifierFactory.createMagnifier(new ThunkHandler(provider2, (byte) 7), new PairStateUpdater(density, state, (byte) 3));
            default:
                long packedValue2 = ((SizeHolder) argument).packedValue;
                long offsetPack2 = (long) density.roundToPx(SizeHolder.width(packedValue2)) << 32 | density.roundToPx(SizeHolder.height(packedValue2)) & 0xffffffffL;
                state.setValue(new Offset(offsetPack2));
                return unitValue;
        }
    }
}
