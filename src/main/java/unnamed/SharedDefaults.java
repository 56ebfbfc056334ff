/*
 * Creates one shared DefaultHolder from IndexedLambda byte 15 when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
  public static final DefaultHolder defaultHolder;

  static {
    IndexedLambda lambda = new IndexedLambda((byte) 15);
    defaultHolder = new DefaultHolder(lambda, (byte) 1);
  }
}
