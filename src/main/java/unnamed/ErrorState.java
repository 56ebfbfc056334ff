/*
 * Immutable error image state pairing an optional painter with an ErrorResult, compared and hashed
 * by value.
 */
package unnamed;

public final class ErrorState implements ImageState {
    public final f13 painter;
    public final ErrorResult result;

    public ErrorState(f13 painter, ErrorResult errorResult) {
        this.painter = painter;
        this.result = errorResult;
    }

    @Override
    public final f13 getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            // result.equals is called on the field directly, so result must be non-null, while
            // painter may be null.
            if (!Objects2.areEqual(this.painter, errorState.painter) || !this.result.equals(errorState.result)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        f13 painter = this.painter;
        // Computes 31 * painterHash + resultHash, so a null painter leaves just the result's hash.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
