/*
 * Block node carrying only a mutable label, null until set.
 */
package unnamed;

public final class LabelBlock extends BlockNode {
    public String label;
}
