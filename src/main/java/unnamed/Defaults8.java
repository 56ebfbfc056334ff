/*
 * Exposes one shared ValueHolder constant built from zero, for static reuse.
 */
package unnamed;

public abstract class Defaults8 {
   public static final ValueHolder zeroValue = new ValueHolder(0);
}
