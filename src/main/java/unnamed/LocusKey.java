package unnamed;

import androidx.core.content.LocusIdCompat;

/** androidx LocusIdCompat under the name the push code builds it by. */
public final class LocusKey {
    public final String id;

    public LocusKey(String id) {
        this.id = id;
    }

    public LocusIdCompat toCompat() {
        return new LocusIdCompat(id);
    }
}
