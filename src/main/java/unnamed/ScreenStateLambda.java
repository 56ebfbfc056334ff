package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppStore;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.design.MenuItem;
import java.util.List;

/**
 * Kind 12: the screen view's stop on ON_STOP (closes the session). Kind 13: the display menu's
 * items, one per display with the shown one selected; choosing one hands it to onSelectDisplay.
 */
public final class ScreenStateLambda implements ThunkAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ScreenStateLambda(AppStore store, MutableState session, MutableState tookOver, byte kind) {
        this.first = store;
        this.second = session;
        this.third = tookOver;
        this.kind = kind;
    }

    public ScreenStateLambda(List displays, ScreenDisplay display, SingleArgFunction onSelectDisplay, byte kind) {
        this.first = displays;
        this.second = display;
        this.third = onSelectDisplay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 12) {
            com.bralafen.android.ScreenViewKt.stopSession((MutableState) this.second, (MutableState) this.third, (AppStore) this.first);
            return kotlin.Unit.INSTANCE;
        }
        ScreenDisplay current = (ScreenDisplay) this.second;
        SingleArgFunction onSelect = (SingleArgFunction) this.third;
        MenuItemList items = AnimationUtils.createListBuilder();
        for (Object each : (List) this.first) {
            ScreenDisplay display = (ScreenDisplay) each;
            boolean shown = current != null && current.getId() == display.getId();
            // Names are shown as given (verbatim) and the menu closes on a choice.
            items.add(new MenuItem(display.getName(), null, shown, false, false, true, null, null, () -> {
                onSelect.invoke(display);
                return kotlin.Unit.INSTANCE;
            }, 0x37A));
        }
        return items;
    }
}
