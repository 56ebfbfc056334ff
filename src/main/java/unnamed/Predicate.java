package unnamed;

/** A test on one value; the result is a Boolean. */
public interface Predicate extends SingleArgFunction {
}
