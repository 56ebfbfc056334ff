/*
 * Exception type that passes its text to TextException with a fixed second argument of 0.
 */
package unnamed;

public final class NamedKey2 extends TextException {
   public NamedKey2(String file) {
      super(file, 0);
   }
}
