package unnamed;

/**
 * Declares no members; all behaviour comes from PlaceholderBase.
 */
public final class Placeholder extends PlaceholderBase {
}
