package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.ScreenDisplay;

/** The display menu's choice: shows the chosen display, switches the session to it and fits it to the screen. */
public final class ChangeLambda implements SingleArgFunction {
    public final MutableState display;
    public final MutableState session;
    public final androidx.compose.runtime.MutableIntState fitRequests;

    public ChangeLambda(MutableState display, MutableState session, androidx.compose.runtime.MutableIntState fitRequests) {
        this.display = display;
        this.session = session;
        this.fitRequests = fitRequests;
    }

    @Override
    public Object invoke(Object chosen) {
        ScreenDisplay next = (ScreenDisplay) chosen;
        this.display.setValue(next);
        ScreenSession current = (ScreenSession) this.session.getValue();
        if (current != null) {
            current.switchDisplay(next);
        }
        this.fitRequests.setIntValue(this.fitRequests.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
