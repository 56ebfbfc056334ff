package unnamed;

/**
 * The switch table over HandleAnchor the copied selection code reads (by ordinal): Cursor 1,
 * SelectionStart 2, SelectionEnd 3.
 */
public final class AffinityMap {
    public static final int[] $SwitchMap$unnamed$fq1 = new int[HandleAnchor.values().length];

    static {
        $SwitchMap$unnamed$fq1[HandleAnchor.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$fq1[HandleAnchor.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$fq1[HandleAnchor.SelectionEnd.ordinal()] = 3;
    }

    private AffinityMap() {
    }
}
