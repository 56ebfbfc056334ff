package unnamed;

/** A select clause object (CleanupTask kind 5: the timeout clause that selects when its delay ends). */
public interface kx2 {
}
