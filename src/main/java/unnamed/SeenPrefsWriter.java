package unnamed;

import android.content.SharedPreferences;

/**
 * R8's merged preference writers, as their callers use them: kind 2 records the version whose
 * "what's new" the user has seen, under the key WhatsNew.start reads back.
 */
public final class SeenPrefsWriter implements StringCallback {
    private final SharedPreferences prefs;
    private final byte kind;

    public SeenPrefsWriter(SharedPreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object version) {
        prefs.edit().putString("whatsNewSeen", (String) version).apply();
        return Unit.INSTANCE;
    }
}
