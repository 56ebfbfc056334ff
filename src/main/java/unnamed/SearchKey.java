package unnamed;

/** What a search callback looks for: whether an id matches it (SwitchedLambda kind 8). */
public interface SearchKey {
    boolean matches(long id);
}
