package unnamed;

/** Attaches the completer of a future being built (CallbackToFutureAdapter.Resolver); returns a tag for the future's description. */
public interface FutureResolver {
    Object attachFuture(ResultSetter setter);
}
