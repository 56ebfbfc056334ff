/*
 * Holds one shared HexBytes value, decoded once at class load from a fixed hex string.
 */
package unnamed;

public abstract class ColorDefaults2
{
    public static final HexBytes defaultColor;
    
    static
    {
        HexBytes empty = HexBytes.EMPTY;
        defaultColor = HexBytesFactory.decodeHex("000000ffff");
    }
}
