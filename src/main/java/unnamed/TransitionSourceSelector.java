/*
 * Single-argument function mapping a transition change to an observer from the host's specs. Byte
 * 0 reads the shared spec's observer, any other byte the slide's animationSpec. A PreEnter to
 * Visible change reads the enter slot, Visible to PostExit the exit slot.
 */
package unnamed;

public final class TransitionSourceSelector extends Lambda implements SingleArgFunction {
  public final byte switching_field;
  public final TransitionHost host;

  public TransitionSourceSelector(TransitionHost transitionHost, byte b) {
    super(1);
    this.switching_field = b;
    this.host = transitionHost;
  }

  @Override
  public final Object invoke(Object obj) {
    TransitionHost transitionHost = this.host;
    TransitionState preEnter = TransitionState.PreEnter;
    TransitionState visible = TransitionState.Visible;
    // Only byte 0 selects the shared branch; every other value, not just 1, takes the slide
    // branch.
    switch (this.switching_field) {
      case 0:
        TransitionChange transitionChange = (TransitionChange) obj;
        if (transitionChange.isTransition(preEnter, visible)) {
          SharedSpec sharedSpec = transitionHost.enterSlot.spec.shared;
          // A missing shared spec or a spec without an observer both yield EMPTY_OBSERVER.
          if (sharedSpec == null || sharedSpec.observer == null) {
            return TransitionsKt.EMPTY_OBSERVER;
          }
          return sharedSpec.observer;
        } else if (transitionChange.isTransition(visible, TransitionState.PostExit)) {
          SharedSpec sharedSpec2 = transitionHost.exitSlot.spec.shared;
          if (sharedSpec2 == null || sharedSpec2.observer == null) {
            return TransitionsKt.EMPTY_OBSERVER;
          }
          return sharedSpec2.observer;
        } else {
          // Changes matching neither pair also get EMPTY_OBSERVER.
          return TransitionsKt.EMPTY_OBSERVER;
        }
      default:
        TransitionChange change = (TransitionChange) obj;
        StateObserver stateObserver = null;
        if (change.isTransition(preEnter, visible)) {
          Slide slide = transitionHost.enterSlot.spec.slide;
          // stateObserver is assigned inside the test; a null slide or animationSpec falls through
          // to EMPTY_ANIMATION_OBSERVER, as do unmatched changes.
          if (!(slide == null || (stateObserver = slide.animationSpec) == null)) {
            return stateObserver;
          }
        } else if (change.isTransition(visible, TransitionState.PostExit)) {
          Slide slide2 = transitionHost.exitSlot.spec.slide;
          if (!(slide2 == null || (stateObserver = slide2.animationSpec) == null)) {
            return stateObserver;
          }
        }
        return TransitionsKt.EMPTY_ANIMATION_OBSERVER;
    }
  }
}
