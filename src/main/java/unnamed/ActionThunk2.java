package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.CardRows;

/**
 * A card's rows over three states. Kind 1: the time zone card, as TimezoneScreen holds it (the zone, the
 * picker's open flag, the save error): one row, the zone button, which clears the error and opens the
 * picker.
 */
public final class ActionThunk2 implements Callback {
    public final byte kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ActionThunk2(MutableState first, MutableState second, MutableState third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        CardRows rows = (CardRows) input;
        rows.row(new ComposableLambda(-1450125911, true, (ComposableFunction2) (composer, changed) -> {
            String zone = (String) first.getValue();
            Callback3 onClick = () -> {
                third.setValue(null);
                second.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            ScreenCallsKt.ZoneButton(0, onClick, composer, zone != null ? zone : java.util.TimeZone.getDefault().getID());
            return kotlin.Unit.INSTANCE;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
