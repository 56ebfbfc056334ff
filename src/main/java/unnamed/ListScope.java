package unnamed;

/** The receiver scope of ComposableBlock kind 1 (only cast there). */
public interface ListScope {
}
