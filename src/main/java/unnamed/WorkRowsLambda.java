/*
 * Captures everything one work row needs, including mutable selection and expansion states and the
 * app store. On invoke it passes all of it, with the composer and an int, to
 * WorkRowsKt.renderWorkRow. The list and states are held as references, so changes made through
 * them are seen at render time.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkTask;

import java.util.ArrayList;

public final class WorkRowsLambda implements ComposableFunction2 {
    public final WorkTask task;
    public final ArrayList rows;
    public final SingleArgFunction onSelect;
    public final Bot bot;
    public final boolean loading;
    public final AppState state;
    public final int index;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final AppStore store;
    public final SingleArgFunction onDismiss;
    public final boolean enabled;

    public WorkRowsLambda(WorkTask workTask, ArrayList arrayList, SingleArgFunction onSelect, Bot bot, boolean loading, AppState appState, int index, MutableState selectedState, MutableState expandedState, AppStore appStore, SingleArgFunction onDismiss, boolean enabled) {
        this.task = workTask;
        this.rows = arrayList;
        this.onSelect = onSelect;
        this.bot = bot;
        this.loading = loading;
        this.state = appState;
        this.index = index;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.store = appStore;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) obj;
        // This cast requires an Integer, unlike lambdas that unbox through Number: a Long throws
        // ClassCastException and null throws NullPointerException.
        int intValue = (Integer) obj2;
        WorkRowsKt.renderWorkRow(this.task, this.rows, this.onSelect, this.bot, this.loading, this.state, this.index, this.selectedState, this.expandedState, this.store, this.onDismiss, this.enabled, composer, intValue);
        return zl4.a;
    }
}
