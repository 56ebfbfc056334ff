/*
 * Zero-argument action that does nothing while enabled is false. Otherwise, kind 0 passes the
 * state's string to OfficialAccount.requestEmailOtp, kind 1 passes it to
 * OfficialAccount.verifyEmailOtp, and any other kind sets the state to true. Every branch returns
 * Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.OfficialAccount;

public final class ValueRunnable implements ThunkAction {
   public final byte kind;
   public final boolean enabled;
   public final MutableState state;

   public ValueRunnable(boolean enabled, MutableState state, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit var2 = Unit.INSTANCE;
      MutableState $this$v = state;
      switch (kind) {
         case 0:
            if (enabled) {
               // Kinds 0 and 1 cast the state's value to String, while other kinds write a
               // Boolean, so the state given to an instance must hold the type its kind expects.
               OfficialAccount.requestEmailOtp((String)$this$v.getValue());
            }

            return var2;
         case 1:
            if (enabled) {
               OfficialAccount.verifyEmailOtp((String)$this$v.getValue());
            }

            return var2;
         default:
            if (enabled) {
               $this$v.setValue(Boolean.TRUE);
            }

            return var2;
      }
   }
}
