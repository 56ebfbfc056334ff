/*
 * Reports whether something is enabled and which StateSource it uses.
 */
package unnamed;

public interface Activatable {
    public boolean isEnabled();

    public StateSource getSource();
}
