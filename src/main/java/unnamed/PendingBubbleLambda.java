/*
 * Composable lambda that captures a pending chat send with its state, store and retry and cancel
 * actions, and on invoke renders ChatRowsKt.PendingBubble with the given composer.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.core.PendingSend;

public final class PendingBubbleLambda implements ComposableFunction2 {
  public final PendingSend send;
  public final boolean isFromSelf;
  public final AppState state;
  public final AppStore store;
  public final ThunkAction onRetry;
  public final ThunkAction onCancel;
  public final short flagsShort;
  public final byte flagsByte;

  public PendingBubbleLambda(
      PendingSend send,
      boolean isFromSelf,
      AppState state,
      AppStore store,
      ThunkAction onRetry,
      ThunkAction onCancel,
      int flagsShort,
      int flagsByte) {
    this.send = send;
    this.isFromSelf = isFromSelf;
    this.state = state;
    this.store = store;
    this.onRetry = onRetry;
    this.onCancel = onCancel;
    // The int flags are narrowed, so only their low 16 and 8 bits survive; for example, 0x10003
    // stored as a short becomes 3.
    this.flagsShort = (short) flagsShort;
    this.flagsByte = (byte) flagsByte;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Bit 0 is forced on before the short flags are merged, while the byte flags pass through
    // unchanged.
    ChatRowsKt.PendingBubble(
        this.send,
        this.isFromSelf,
        this.state,
        this.store,
        this.onRetry,
        this.onCancel,
        (Composer) composer,
        BorderSpec.mergeFlags(this.flagsShort | 1),
        this.flagsByte);
    return Unit.INSTANCE;
  }
}
