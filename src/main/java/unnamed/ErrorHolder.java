/*
 * Wraps a Throwable as a failed outcome, and equality, hash and text all defer to the held
 * exception.
 */
package unnamed;

import java.io.Serializable;

/** kotlin.Result.Failure: the failed outcome of runCatching, holding the exception. */
public final class ErrorHolder implements Serializable {
    public final Throwable exception;

    public ErrorHolder(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // A null exception makes equals and hashCode throw NullPointerException, while toString
        // prints Failure(null).
        return other instanceof ErrorHolder && this.exception.equals(((ErrorHolder) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
