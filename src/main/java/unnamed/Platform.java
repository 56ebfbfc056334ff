/*
 * Lists client platforms, each with a fixed numeric code that number() reports.
 */
package unnamed;

public enum Platform implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final byte value;

    Platform(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int number() {
        // The byte code widens to an int; the codes here run 0 to 3.
        return this.value;
    }
}
