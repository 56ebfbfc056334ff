package unnamed;

/** An optional second callback for the same values (SwitchLambda kind 14). */
public interface ScopeHandle {
    void handle(Object value);
}
