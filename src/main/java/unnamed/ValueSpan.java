package unnamed;

/** The segment a transition runs, from its initial state to its target (Compose's Transition.Segment). */
public interface ValueSpan extends PairLike {
}
