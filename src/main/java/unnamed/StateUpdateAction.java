/*
 * Callback bound to one MutableState, whose effect is chosen by a byte kind. The one-argument
 * invoke stores its argument. The no-argument invoke switches on the kind to set true, set false,
 * flip the current Boolean, clear to null, store a fixed DetailsRequest or a zero Offset2, or read
 * the state back. Both forms write to the same state, so one instance can serve both interfaces.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.CreaturePlayerViewKt;
import com.bralafen.android.DetailsPage;
import com.bralafen.android.DetailsRequest;

public final class StateUpdateAction implements Callback3, SingleArgFunction {
    /**
     * Selects the no-argument behavior. As a byte it ranges from -128 to 127, and every value
     * outside 0 to 28 takes the default branch.
     */
    public final byte actionType;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, byte actionType) {
        this.actionType = actionType;
        this.state = mutableState;
    }

    /** Kind 28 as the bot details' artifact opener (AccountEditorContent): the artifact to show; the no-argument form clears it. */
    @Override
    public final Object invoke(Object value) {
        // Stores the argument as given for every kind, without checking its type.
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }

    /**
     * Every branch except kind 27 writes the state and returns UnitValue.INSTANCE. Kind 27 writes
     * nothing and returns the current value instead.
     */
    @Override
    public final Object invoke() {
        UnitValue unit;
        switch (this.actionType) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                unit = UnitValue.INSTANCE;
                return unit;
            // Kinds 1 to 3 flip the stored Boolean, so the state must already hold a non-null
            // Boolean. A null value fails on unboxing, and a non-Boolean fails the cast.
            case 1:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                unit = UnitValue.INSTANCE;
                return unit;
            case 2:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                unit = UnitValue.INSTANCE;
                return unit;
            case 3:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                unit = UnitValue.INSTANCE;
                return unit;
            case 4:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 5:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 6:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 7:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 8:
                this.state.setValue(Boolean.TRUE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 9:
                // Kind 9 stores a new DetailsRequest object for the Work page on every call.
                this.state.setValue(new DetailsRequest(DetailsPage.Work, null, null, null, null, 30));
                unit = UnitValue.INSTANCE;
                return unit;
            case 10:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 11:
                this.state.setValue(Boolean.TRUE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 12:
                this.state.setValue(Boolean.FALSE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 14:
                this.state.setValue(Boolean.TRUE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 15:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 16:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 17:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 18:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 19:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 20:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 21:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 22:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 23:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 24:
                this.state.setValue(Boolean.TRUE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 25:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            case 26:
                this.state.setValue(Boolean.FALSE);
                unit = UnitValue.INSTANCE;
                return unit;
            case 27:
                // The cast requires the state to hold a Boolean or null here. A null is returned
                // as is.
                Boolean value = (Boolean) this.state.getValue();
                return value;
            case 28:
                this.state.setValue(null);
                unit = UnitValue.INSTANCE;
                return unit;
            default:
                int defaultIndex = CreaturePlayerViewKt.DefaultIndex;
                // Kinds not listed above, including negative ones, reset the state to an Offset2
                // built from 0L.
                this.state.setValue(new Offset2(0L));
                unit = UnitValue.INSTANCE;
                return unit;
        }
    }
}
