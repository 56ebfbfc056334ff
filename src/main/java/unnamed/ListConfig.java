package unnamed;

/** What a drawn list looks for among its objects: the matcher its entries are found with. */
public final class ListConfig {
    public final Object matcher;

    public ListConfig(Object matcher) {
        this.matcher = matcher;
    }
}
