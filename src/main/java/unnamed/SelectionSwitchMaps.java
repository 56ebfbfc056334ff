package unnamed;

/** The when-branch numbers of HandleKind (Kotlin's switch map): start 1, end 2, cursor 3. */
public final class SelectionSwitchMaps {
    public static final int[] $SwitchMap$unnamed$HandleKind = new int[HandleKind.values().length];

    static {
        $SwitchMap$unnamed$HandleKind[HandleKind.SelectionStart.ordinal()] = 1;
        $SwitchMap$unnamed$HandleKind[HandleKind.SelectionEnd.ordinal()] = 2;
        $SwitchMap$unnamed$HandleKind[HandleKind.Cursor.ordinal()] = 3;
    }

    private SelectionSwitchMaps() {
    }
}
