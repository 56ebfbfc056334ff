package unnamed;

/** Color.Unspecified as the packed value the legacy text field starts its selection color with. */
public final class PackedDefaults {
    public static final long UNSET = 16L;

    private PackedDefaults() {
    }
}
