package unnamed;

/** kotlin.Lazy under another name. */
public interface SerializerLazy extends kotlin.Lazy {
}
