/*
 * Answers every exception by throwing, which with null raises a NullPointerException.
 */
package unnamed;

public final class NullErrorHandler extends SwitchRowContent {

    @Override
    public boolean handleException(Throwable throwable) {
        throw null;
    }
}
