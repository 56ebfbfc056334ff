/*
 * Holds one shared default TaggedValue, created once at class initialization.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final TaggedValue defaultColor = new TaggedValue((byte) 25);
}
