/*
 * Builds an Android Bundle snapshot from one of three sources, chosen by the kind byte fixed at
 * construction. Kind 0 hands a MainActivity to MainActivityState. Kind 1 copies a ListSource's map
 * of lists into parcelable array lists. Any other kind first pushes a Component's held values and
 * child providers' bundles through putValue, then converts its attributes map into a Bundle. The
 * source is cast per kind, so a source that does not match its kind fails with ClassCastException
 * only when saveState runs.
 */
package unnamed;

import android.os.Bundle;

import com.bralafen.android.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements SavedStateProvider {
    public final byte kind;
    public final Object source;

    public BundleProvider(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        String key;
        switch (this.kind) {
            case 0:
                return MainActivityState.toBundle((MainActivity) this.source);
            case 1:
                Map mapAsMap = ((ListSource) this.source).asMap();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) mapAsMap.entrySet()) {
                    key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList accepts only an ArrayList, so any other List is
                    // wrapped in a new ArrayList, while an ArrayList is passed as is.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
                }
                return bundle;
            default:
                Component component = (Component) this.source;
                // Plain values are written first and child bundles second, and each child's
                // saveState may itself recurse into nested providers.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) component.values).entrySet()) {
                    String key2 = (String) entry.getKey();
                    component.putValue(((ValueHolder) entry.getValue()).getValue(), key2);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) component.children).entrySet()) {
                    String key3 = (String) entry.getKey();
                    component.putValue(((SavedStateProvider) entry.getValue()).saveState(), key3);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) component.attributes;
                Pair[] pairs;
                // An empty attributes map gives a zero-length Pair array, so bundleOf builds an
                // empty Bundle; otherwise a map {"a"→1, "b"→x} gives two pairs in LinkedHashMap
                // insertion order.
                if (linkedHashMap.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList.add(new Pair((String) entry2.getKey(), entry2.getValue()));
                    }
                    pairs = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
