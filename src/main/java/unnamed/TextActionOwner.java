package unnamed;

/** The owner a text action is built for; the action itself works on the text state and its match. */
public final class TextActionOwner {
}
