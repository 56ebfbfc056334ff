/*
 * Publishes one static array of two int ids, which any caller can read or overwrite.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] styleIds = new int[] {2130903211, 2130903270};
}
