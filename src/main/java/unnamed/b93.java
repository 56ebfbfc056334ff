package unnamed;

/** The owner whose i0 is told of each finished job (CleanupTask kind 7). */
public class b93 {
    public p83 i0;
}
