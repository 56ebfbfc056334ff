/*
 * Forwards intent creation, result parsing and the synchronous check to the androidx
 * single-permission contract, casting the input to a permission String each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Kind 2: asking for one runtime permission (the notification permission), answered with whether it was granted. */
public final class NotificationPermissionContract extends ActivityResultContract {
    private final ActivityResultContracts.RequestPermission request = new ActivityResultContracts.RequestPermission();
    public final byte kind;

    public NotificationPermissionContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object permission) {
        // Input that isn't a String throws ClassCastException here.
        return this.request.createIntent(context, (String) permission);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.request.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object permission) {
        // A non-null synchronous result lets the result API answer without launching the request,
        // as when the permission is already held.
        return this.request.getSynchronousResult(context, (String) permission);
    }
}
