package unnamed;

/**
 * The screen preview card's colour (ScreenChrome). The preview is always drawn dark (BotComputerTab
 * provides LocalDark true), so its surface is the dark colour of the app's filled cards
 * (ControlsKt.cardGroup).
 */
public final class Palette {
    public static final long surface = com.bralafen.android.design.PaletteKt._access$hex(0x202020L);

    private Palette() {
    }
}
