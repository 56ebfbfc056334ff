package unnamed;

/** What a ProtoMessage writes itself to. */
public interface ProtoWriter {
}
