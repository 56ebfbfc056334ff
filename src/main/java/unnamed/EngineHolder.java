/*
 * Mutable holder whose single public field carries a Component reference.
 */
package unnamed;

public final class EngineHolder {
    public Component scope;
}
