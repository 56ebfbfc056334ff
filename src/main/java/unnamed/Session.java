package unnamed;

/** The value ComposableBlock kind 1 hands to its paging list beside the list state (only cast there). */
public interface Session {
}
