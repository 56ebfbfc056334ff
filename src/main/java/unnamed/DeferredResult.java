/*
 * Continuation adding complete, recovery from a throwable, and dispatch or launch taking a card
 * section source.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DeferredResult extends Continuation {
  boolean tryRecover(Throwable th);

  void complete(Object obj);

  void dispatch(Object obj, CardSectionSource cardSectionSource);

  TaggedString launch(Object obj, CardSectionSource cardSectionSource);
}
