/*
 * Disposable link that exposes a parent Task and accepts child failure causes.
 */
package unnamed;

public interface ChildLink extends Disposable {
    boolean childFailed(Throwable cause);

    Task getParent();
}
