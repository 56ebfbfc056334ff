/*
 * A no-argument callback whose byte selects one of seven actions on target, each driven by the
 * stored boolean, sometimes negated.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreBotsKt;
import com.bralafen.android.MainActivity;
import com.bralafen.android.TerminalRenderer;

public final class ActionLambda3 implements Callback3 {

    public final byte flag;
    public final boolean flag2;
    public final Object target;

    /**
     * Both constructors store the byte argument, named flag2, in the field flag that selects the
     * case, and the boolean argument, named flag, in the field flag2; only the parameter order
     * differs.
     */
    public ActionLambda3(boolean flag, Object target, byte flag2) {
        this.flag = flag2;
        this.flag2 = flag;
        this.target = target;
    }

    public ActionLambda3(Object target, boolean flag, byte flag2) {
        this.flag = flag2;
        this.target = target;
        this.flag2 = flag;
    }

    @Override
    public Object invoke() {
        Unit unit;
        switch (flag) {
            case 0:
                // The boolean is negated before it is passed, so flag2 true passes false.
                AppStoreBotsKt.showAutoOrder((AppStore) target, !flag2);
                unit = Unit.INSTANCE;
                break;
            case 1:
                EventSink eventNode = (EventSink) target;
                if (flag2) {
                    eventNode.g(Unit.INSTANCE);
                }
                Unit unit2 = Unit.INSTANCE;
                unit = unit2;
                break;
            case 2:
                Callback3 primaryCallback = (Callback3) target;
                if (flag2) {
                    primaryCallback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                EventSource autofill = (EventSource) target;
                if (flag2) {
                    EventSink parent = autofill.i();
                    // A non-null parent is cast to EventSinkImpl, so a parent of another EventSink
                    // type throws ClassCastException; a null parent skips the call.
                    EventSinkImpl eventNode2 = parent != null ? (EventSinkImpl) parent : null;
                    if (eventNode2 != null) {
                        eventNode2.g(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                MainActivity owner = (MainActivity) target;
                int i = MainActivity.ZERO;
                Window window = owner.getWindow();
                KeyboardHelper compat = new KeyboardHelper(owner.getWindow().getDecorView());
                int apiLevel = Build.VERSION.SDK_INT;
                // The controller is chosen by API level: 35 and above uses SystemBarsController35,
                // 30 to 34 uses WindowInsetsHelper, and anything lower uses SystemBarsController.
                InputState contextProvider = apiLevel >= 35 ? new SystemBarsController35(window, compat) :
                    apiLevel >= 30 ? new WindowInsetsHelper(window, compat) :
                        new SystemBarsController(window, compat);
                // Both calls receive !flag2, so flag2 true passes false to setVisible and to
                // setEnabled.
                contextProvider.setVisible(!flag2);
                contextProvider.setEnabled(!flag2);
                unit = Unit.INSTANCE;
                break;
            case 5:
                ((TerminalRenderer) target).screenReader(flag2);
                unit = Unit.INSTANCE;
                break;
            default:
                ((SingleArgFunction) target).invoke(!flag2);
                return Unit.INSTANCE;
        }
        return unit;
    }
}
