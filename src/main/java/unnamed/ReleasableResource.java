package unnamed;

/** Something that lets go of what it holds when its effect leaves the composition. */
public interface ReleasableResource {
    void release();
}
