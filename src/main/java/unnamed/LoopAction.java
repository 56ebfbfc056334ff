/*
 * Enum with exactly two constants, SKIP and then TERMINATE, in that order.
 */
package unnamed;

public enum LoopAction {
    SKIP,
    TERMINATE;

    LoopAction() {
    }
}
