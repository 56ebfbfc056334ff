package unnamed;

/** A callback that is handed each value in turn (SwitchLambda kind 14). */
public interface Visitor {
    void visit(Object value);
}
