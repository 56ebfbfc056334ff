/*
 * Resolver that also reports whether it is ready and an integer priority.
 */
package unnamed;

public interface PlayState extends Resolver {
    boolean isReady();

    int priority();
}
