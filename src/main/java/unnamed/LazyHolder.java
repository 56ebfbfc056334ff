package unnamed;

/** kotlin.Lazy under another name. */
public interface LazyHolder extends kotlin.Lazy {
}
