package unnamed;

/** A holder's payload that must be set before use. */
public interface PayloadTarget {
}
