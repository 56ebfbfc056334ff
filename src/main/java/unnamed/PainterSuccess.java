/*
 * Pairs a Painter with the ResultValue it came from. Equality, hashing and toString all use both
 * fields, so two instances match only when painter and result both compare equal.
 */
package unnamed;

public final class PainterSuccess implements PainterResult {
    public final Painter painter;
    public final ResultValue result;

    public PainterSuccess(Painter painter, ResultValue result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PainterSuccess) {
            PainterSuccess painterSuccess = (PainterSuccess) other;
            if (this.painter.equals(painterSuccess.painter) && this.result.equals(painterSuccess.result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the painter's hash plus the result's hash. A null field throws
        // NullPointerException here and in equals.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
