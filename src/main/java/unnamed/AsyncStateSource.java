/*
 * Requester interface with a consume call and a produce call taking options and a block, both
 * continuation-based.
 */
package unnamed;

public interface AsyncStateSource extends NamedRequester {
    Object consume(ContinuationLambda continuation);

    Object produce(RequestOptions options, TwoArgFunction block, ContinuationLambda continuation);
}
