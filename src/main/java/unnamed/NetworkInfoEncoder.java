/*
 * Encodes a connection info value as two named fields, networkType then mobileSubtype, through one
 * shared instance and keys created once per class.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements FieldEncoder {
    public static final NetworkInfoEncoder instance = new NetworkInfoEncoder();
    public static final FieldKey networkTypeKey = FieldKey.of("networkType");
    public static final FieldKey mobileSubtypeKey = FieldKey.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ConnectionInfo info = (ConnectionInfo) value;
        EncoderOutput context = (EncoderOutput) output;
        // The value must be a ConnectionInfoValue, or this cast throws ClassCastException before
        // anything is written.
        NetworkTypeValue networkType = ((ConnectionInfoValue) info).networkType;
        context.add(networkTypeKey, networkType);
        MobileSubtypeValue mobileSubtype = ((ConnectionInfoValue) info).mobileSubtype;
        context.add(mobileSubtypeKey, mobileSubtype);
    }
}
