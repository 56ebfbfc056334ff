package unnamed;

/**
 * Kotlin's KotlinNothingValueException: what Kotlin throws after a call that returns Nothing
 * (Helpers.createValidated builds it after Logger3.validate has thrown). Kotlin's class is final,
 * and NamedKey2 extends this one, so it stands here as a RuntimeException of its own.
 */
public class TextException extends RuntimeException {
    public TextException() {
    }

    public TextException(String message) {
        super(message);
    }

    /** MixedFunctions.failWithDetail's form: the message and a second value that isn't kept. */
    public TextException(String message, int unused) {
        super(message);
    }
}
