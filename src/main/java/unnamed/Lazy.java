package unnamed;

/** kotlin.Lazy under another name. */
public interface Lazy extends kotlin.Lazy {
}
