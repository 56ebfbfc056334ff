package unnamed;

/** A lifecycle owner as the copied lifecycle observers receive it. */
public interface LifecycleSource {
}
