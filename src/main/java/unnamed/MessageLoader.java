package unnamed;

/** A loader that takes messages through its holder's inbox (LambdaDispatcher kind 11). */
public final class MessageLoader {
    public final Holder holder = new Holder();
}
