package unnamed;

/** The pending result of a 3A update (camera-pipe's Deferred<Result3A>), awaited by whoever asked for it. */
public interface Awaitable {
}
