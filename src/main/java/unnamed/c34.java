package unnamed;

/** Takes a u04 with a mode (n; CleanupTask kind 15 passes 3). */
public interface c34 {
    void n(u04 value, int mode);
}
