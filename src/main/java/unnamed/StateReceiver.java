package unnamed;

/** Receives the result a cancelled wait completed with. */
public interface StateReceiver {
    void receive(Result result);
}
