/*
 * Reacts to a background-state change by walking every registered AppInstance while holding the
 * static AppInstance.LOCK. For each app whose isInBackground flag is set, it logs once and then
 * visits that app's listener entries. When the new state is false, it dispatches the notifier of
 * each entry's owning app. When it is true, it only logs.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundListener {

    public static final AtomicReference instance = new AtomicReference();

    public final void onBackgroundChanged(boolean z) {
        synchronized (AppInstance.LOCK) {

            // Copies the map values so the walk runs over a fixed snapshot taken under the lock.
            ArrayList arrayList = new ArrayList(AppInstance.instances.values());
            int size = arrayList.size();

            for (int listenerIndex = 0; listenerIndex < size; listenerIndex++) {
                AppInstance app = (AppInstance) arrayList.get(listenerIndex);
                if (app.isInBackground.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry listener : (CopyOnWriteArrayList<ListenerEntry>) app.listeners) {
                        AppInstance owner = listener.app;
                        if (!z) {
                            ((Notifier) owner.notifierRef.get()).dispatch();
                        }
                    }
                }
            }
        }
    }
}
