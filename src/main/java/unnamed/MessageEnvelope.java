package unnamed;

/** A LoaderMessage as it goes into a loader's mailbox. */
public final class MessageEnvelope {
    public final LoaderMessage message;

    public MessageEnvelope(LoaderMessage message) {
        this.message = message;
    }
}
