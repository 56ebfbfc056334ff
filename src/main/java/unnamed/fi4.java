package unnamed;

/** Run after a task, even when it fails (a; CleanupTask kind 16). */
public interface fi4 {
    void a();
}
