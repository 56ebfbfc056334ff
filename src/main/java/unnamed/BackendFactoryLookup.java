package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** zxing's Result as the QR reader builds it: the decoded text (payload) and its metadata. */
public final class BackendFactoryLookup {
    public final Object payload;
    public Map metadata;

    public BackendFactoryLookup(String text) {
        this.payload = text;
    }

    public void putMetadata(MetadataKey key, Object value) {
        if (this.metadata == null) {
            this.metadata = new EnumMap(MetadataKey.class);
        }
        this.metadata.put(key, value);
    }
}
