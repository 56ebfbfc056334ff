package unnamed;

/** The copied runtime's signal channel (Channel.trySend): j offers a value. */
public interface lt3 {
    Object j(Object value);
}
