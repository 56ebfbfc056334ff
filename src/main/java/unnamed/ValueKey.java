package unnamed;

/** The key a ValueFactory makes its value for (no caller reads a member of it). */
public final class ValueKey {
}
