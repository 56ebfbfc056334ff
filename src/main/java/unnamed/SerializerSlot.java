package unnamed;

/** kotlin.Lazy under another name. */
public interface SerializerSlot extends kotlin.Lazy {
}
