package unnamed;

/** A pair of values read through getFirst and getSecond (ValuePair compares with any PairLike). */
public interface PairLike {
    Object getFirst();

    Object getSecond();
}
