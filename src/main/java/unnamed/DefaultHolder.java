/*
 * Final subclass of BlockNode that declares no members of its own.
 */
package unnamed;

public final class DefaultHolder extends BlockNode {
}
