/*
 * A ScopeException subtype whose shared NONE instance carries a null message and kind 2.
 */
package unnamed;

public final class NoneOption extends ScopeException {

    public NoneOption(String message, byte kind) {
        super(message, kind);
    }

    public static final NoneOption NONE = new NoneOption(null, (byte) 2);
}
