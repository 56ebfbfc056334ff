/*
 * Runnable that calls one of two methods on a callback, the choice fixed by a byte at
 * construction.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
  public final byte switching_field;
  public final DispatchCallback target;

  public DispatchRunnable(DispatchCallback dispatchCallback, byte b) {
    this.switching_field = b;
    this.target = dispatchCallback;
  }

  @Override
  public final void run() {
    switch (this.switching_field) {
      case 0:
        this.target.onPrimary();
        return;
      // Every byte except 0 runs onSecondary.
      default:
        this.target.onSecondary();
        return;
    }
  }
}
