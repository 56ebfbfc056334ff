package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppStore;

import java.util.List;

/**
 * The apps card's rows of HomeSectionsContent kind 1 (which nothing builds): the apps, the scope and
 * store that would install them, and three states. No file holds its body, so it is unwritten and
 * fails where it is drawn.
 */
public final class AppsSection implements SingleArgFunction {
    public final List apps;

    public AppsSection(List apps, kotlinx.coroutines.CoroutineScope scope, AppStore store, MutableState installingState,
            MutableState errorState, MutableState busyState) {
        this.apps = apps;
    }

    @Override
    public Object invoke(Object rows) {
        throw new UnsupportedOperationException("AppsSection: the apps card (HomeSectionsContent kind 1) is not written");
    }
}
