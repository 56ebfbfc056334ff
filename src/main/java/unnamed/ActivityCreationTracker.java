package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Injects every activity as soon as it is created.
 */
public final class ActivityCreationTracker extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Reading the field makes sure its class is initialized first.
        int flags = CreationHooks.flags;
        // Runs after CreationHooks is initialized by the read above.
        ActivityInjector.inject(activity);
    }
}
