/*
 * A two-argument composable wrapper that captures nine values at construction and, on each invoke,
 * passes them in the same order to LoginProfilesKt.LoginProfiles along with the composer. The
 * flags constructor argument is not stored.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.LoginProfilesKt;
import com.bralafen.android.OwnLogin;
import com.bralafen.android.core.AgentBackend;

public final class LoginProfilesScreen implements ComposableFunction2 {

    public final AgentBackend agentBackend;
    public final String sessionKey;
    public final AppStore appStore;
    public final OwnLogin ownLogin;
    public final SingleArgFunction onSelectProfile;
    public final SingleArgFunction onAddProfile;
    public final String accountName;
    public final Callback3 onBack;
    public final SingleArgFunction onSettings;

    public LoginProfilesScreen(
        AgentBackend agentBackend,
        String sessionKey,
        AppStore appStore,
        OwnLogin ownLogin,
        SingleArgFunction onSelectProfile,
        SingleArgFunction onAddProfile,
        String accountName,
        Callback3 onBack,
        SingleArgFunction onSettings,
        int flags
    ) {
        this.agentBackend = agentBackend;
        this.sessionKey = sessionKey;
        this.appStore = appStore;
        this.ownLogin = ownLogin;
        this.onSelectProfile = onSelectProfile;
        this.onAddProfile = onAddProfile;
        this.accountName = accountName;
        this.onBack = onBack;
        this.onSettings = onSettings;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        LoginProfilesKt.LoginProfiles(
            agentBackend,
            sessionKey,
            appStore,
            ownLogin,
            onSelectProfile,
            onAddProfile,
            accountName,
            onBack,
            onSettings,
            composer,
            BorderSpec.P(513)
        );
        return Unit.INSTANCE;
    }
}
