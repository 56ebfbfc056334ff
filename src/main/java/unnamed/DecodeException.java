package unnamed;

/** The checked failure TextSpanBase.decode declares for bytes that are not valid text. */
public class DecodeException extends Exception {
}
