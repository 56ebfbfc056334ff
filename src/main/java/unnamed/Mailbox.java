package unnamed;

/** Where a loader's messages are sent. */
public interface Mailbox {
    void send(Object message);
}
