/*
 * Single-argument callback whose behaviour is fixed by the kind byte given at construction. Kind 0
 * passes its argument, cast to SoundStop, to SharedAudio.handleStop and returns Unit. Any other
 * kind ignores the argument and returns a new DisposalResult for the same SharedAudio.
 */
package unnamed;

import com.bralafen.android.MainActivity$onCreate$lambda$0$5$0$$inlined$onDispose$1;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.SoundStop;

public final class AudioDisposer implements SingleArgFunction {
   public final byte kind;
   public final SharedAudio sharedAudio;

   public AudioDisposer(SharedAudio sharedAudio, byte kind) {
      this.kind = kind;
      this.sharedAudio = sharedAudio;
   }

   @Override
   public final Object invoke(Object p1) {
      SharedAudio sharedAudio = this.sharedAudio;
      switch (kind) {
         case 0:
            SharedAudio.handleStop(sharedAudio, (SoundStop)p1);
            return Unit.INSTANCE;
         default:
            return new DisposalResult(sharedAudio, (byte)4);
      }
   }
}
