/*
 * Boxes one mutable float, scale, so it can be passed around and updated by reference.
 */
package unnamed;

 public final class ScaleHolder {

	public float scale;
}
