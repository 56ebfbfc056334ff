/*
 * Looks up the Service registered for a class and reports whether one exists.
 */
package unnamed;

public interface ClassServiceLocator {
    Service getService(Class cls);

    boolean hasService(Class cls);
}
