/*
 * Declares an activity check, string logging and varargs Command reporting.
 */
package unnamed;

public interface Reporter {
    boolean isActive();
    void log(String message);
    void report(Command ...commands);
}
