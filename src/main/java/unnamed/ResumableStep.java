/*
 * A step exposing its descriptor and resumed with a block and continuation.
 */
package unnamed;

public interface ResumableStep {
    StepDescriptor getDescriptor();

    Object resume(ComposableFunction2 block, ContinuationLambda continuation);
}
