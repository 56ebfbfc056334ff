package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * kotlin.Pair: two values. The app's code reads them as first and second, and also as value and
 * label (the same two).
 */
public class AnnotatedValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object value;
    public final Object label;

    public AnnotatedValue(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.value = first;
        this.label = second;
    }

    public Object getFirst() {
        return this.first;
    }

    public Object getSecond() {
        return this.second;
    }

    public Object component1() {
        return this.first;
    }

    public Object component2() {
        return this.second;
    }

    /** The real kotlin.Pair, for the library functions that take one. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(this.first, this.second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedValue)) {
            return false;
        }
        AnnotatedValue pair = (AnnotatedValue) other;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
