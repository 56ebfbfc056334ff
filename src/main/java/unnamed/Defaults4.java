/*
 * Holds the constant DEFAULT, set to zero when the class initializes.
 */
package unnamed;

public abstract class Defaults4 {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      new ValueCell(0);
   }
}
