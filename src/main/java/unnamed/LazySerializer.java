package unnamed;

/** kotlin.Lazy under another name. */
public interface LazySerializer extends kotlin.Lazy {
}
