package unnamed;

/** The row a search callback is handed with an id (SwitchedLambda kind 8 does not read it). */
public interface SearchContext {
}
