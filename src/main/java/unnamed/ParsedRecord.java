/*
 * Mutable BlockNode holding a label, a count and optional start and end values.
 */
package unnamed;

public final class ParsedRecord extends BlockNode {
    public String label;
    public int count;
    public Integer startValue;
    public Integer endValue;
}
