package unnamed;

/** What a ProtoMessage computes its encoded size with. */
public interface SizeCalculator {
}
