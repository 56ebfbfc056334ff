/*
 * Supplies storage lazily by kind: kind 0 returns a File, and any other kind returns the
 * SharedPreferences named by source, opened with mode 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class PreferencesProvider extends ArityLambda implements ThunkAction {
    public final byte kind;
    public final Context context;
    public final Object source;

    public PreferencesProvider(Context context, Object source, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String filename = ((KeyedLazyHolder) source).key.concat(".preferences_pb");
                // Example: key "settings" gives <files dir>/datastore/settings.preferences_pb,
                // where the files directory is taken from the application context.
                File file = new File(context.getApplicationContext().getFilesDir(), "datastore/" + filename);
                return file;
            default:
                SharedPreferences prefs = context.getSharedPreferences((String) source, 0);
                return prefs;
        }
    }
}
