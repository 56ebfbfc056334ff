package unnamed;

/** Whether an id matches a search key (SwitchedLambda kind 8). */
public final class SearchMatcher {
    public static boolean matches(SearchKey key, long id) {
        return key.matches(id);
    }

    private SearchMatcher() {
    }
}
