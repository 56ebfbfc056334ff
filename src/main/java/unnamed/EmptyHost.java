/*
 * A HostBase built with value 3, shared through EMPTY.
 */
package unnamed;

public final class EmptyHost extends HostBase {
   public static final EmptyHost EMPTY = new EmptyHost(3);

   public EmptyHost(int value) {
      super(value);
   }
}
