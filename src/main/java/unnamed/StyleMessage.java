package unnamed;

/** One message of a ChatStyle: androidx MessagingStyle.Message's text, time and sender. */
public final class StyleMessage {
    public final CharSequence text;
    public final long timestamp;
    public final PersonCompat sender;

    public StyleMessage(CharSequence text, long timestamp, PersonCompat sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
