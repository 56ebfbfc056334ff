package unnamed;

/** kotlin.Lazy under another name. */
public interface w82 extends kotlin.Lazy {
}
