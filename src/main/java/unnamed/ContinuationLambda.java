package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationLambda extends ContinuationBase implements ArityFunction {
  private final byte arity;

  public ContinuationLambda(int i, Continuation continuation) {
    super(continuation);
    // Arity is kept in a byte, so values above 127 wrap to negative.
    this.arity = (byte) i;
  }

  @Override
  public final int getArity() {
    return this.arity;
  }

  @Override
  public final String toString() {
    if (getCompletion() != null) {
      return super.toString();
    }
    // Without a completion, render as a lambda
    LambdaRendererHolder.instance.getClass();
    return LambdaRenderer.render(this);
  }

  /**
   * The suspend lambda's copy for a new call, completing into completion (the app's lambdas
   * override it, with the completion first).
   */
  public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
      throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return create(completion, value);
  }
}
