package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

/** WorkManager under the name the app calls it by: requestRefresh drops the unique work of that name. */
public final class WidgetUpdater {
    private final WorkManager workManager;

    private WidgetUpdater(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WidgetUpdater forContext(Context context) {
        return new WidgetUpdater(WorkManager.getInstance(context));
    }

    public void requestRefresh(String uniqueWorkName) {
        workManager.cancelUniqueWork(uniqueWorkName);
    }
}
