/*
 * A BlockNode subclass with no members, behaving exactly as BlockNode.
 */
package unnamed;

public final class PlainTextLayout extends BlockNode {}
