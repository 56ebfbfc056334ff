package unnamed;

/** A message sent to a MessageLoader (LambdaDispatcher kind 11). */
public interface LoaderMessage {
}
