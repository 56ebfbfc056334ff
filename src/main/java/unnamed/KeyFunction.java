package unnamed;

/** The key lambda a lazy list's items(list, key) hands TraceItemKey: the key of one item. */
public interface KeyFunction extends SingleArgFunction {
}
