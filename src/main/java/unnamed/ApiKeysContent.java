package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.CrashReports;

/**
 * Subtitles of the image viewer's header over the app state; [kind] selects which. Kind 14: a
 * shared file's viewer names the computer it is on (the wording is not in the code: a guess).
 */
public final class ApiKeysContent implements SingleArgFunction {
    public final AppState state;
    public final byte kind;

    public ApiKeysContent(AppState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 14:
                return CrashReports.getHostName(this.state);
            default:
                throw new IllegalStateException("ApiKeysContent kind " + this.kind);
        }
    }
}
