/*
 * One shared SlotKey2 built from CompositionType.INSTANCE with kind 0, created once at class load.
 */
package unnamed;

public final class SharedEmpty {
    public static final SlotKey2 empty = new SlotKey2(CompositionType.INSTANCE, (byte) 0);
}
