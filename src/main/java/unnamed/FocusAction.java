/*
 * No-argument action on a TerminalRenderer that first switches off focus or input, depending on
 * kind, and then calls the callback currently held in the MutableState.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.TerminalRenderer;

public final class FocusAction implements ThunkAction {
  public final byte kind;
  public final TerminalRenderer renderer;
  public final MutableState callback;

  public FocusAction(TerminalRenderer renderer, MutableState callback, byte kind) {
    this.kind = kind;
    this.renderer = renderer;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState state = this.callback;
    TerminalRenderer renderer = this.renderer;

    // Kind 0 expects the state to hold a one-argument function and passes it the renderer, while
    // any other kind expects a no-argument action; the value is read at call time, so the latest
    // state is used.
    switch (this.kind) {
        case 0:
            renderer.focus(false);
            ((SingleArgFunction) state.getValue()).invoke(renderer);
            return unit;
        default:
            renderer.input(false);
            ((ThunkAction) state.getValue()).invoke();
            return unit;
    }
  }
}
