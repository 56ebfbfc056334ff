/*
 * Forwards a spoken String to the app store for the binding given at construction. Id 0 sends it
 * through sendCallMessage, any other id through sendCallText, and both return the unit value.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreVoiceKt;
import com.bralafen.android.VoiceBinding;

public final class VoiceCommandHandler implements al1 {
    public final byte $id;
    public final VoiceBinding binding;
    public final AppStore store;

    public VoiceCommandHandler(AppStore store, VoiceBinding binding, byte id) {
        this.$id = id;
        this.store = store;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object argument) {
        zl4 unit = zl4.a;
        // A non-String argument throws ClassCastException before either send; null passes the
        // cast.
        String text = (String) argument;
        switch (this.$id) {
            case 0:
                AppStoreVoiceKt.sendCallMessage(this.store, this.binding, text);
                return unit;
            default:
                AppStoreVoiceKt.sendCallText(this.store, this.binding, text);
                return unit;
        }
    }
}
