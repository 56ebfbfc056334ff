package unnamed;

/**
 * CursorState's current entry (the decompiled name FinderPatternFinder2 means an observer list
 * elsewhere). Nothing sets or reads it.
 */
public final class CursorEntry {
}
