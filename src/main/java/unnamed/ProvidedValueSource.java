/*
 * Read-only view of keyed provider values, with static helpers that merge two such sources into
 * one local map. mergeProvided starts from a copy of the second source and lays every key of the
 * first over it through copyEntry, so the first source wins key by key. The PROVIDED key is merged
 * field by field instead of being replaced.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public interface ProvidedValueSource {
    Set get(Key key);

    Object getOrDefault(Key key, Object obj);

    ProviderRef getProvider(Key key);

    Object getValue(Key key);

    boolean isProvided(Key key);

    Set keys();

    void observe(ValueObserver observer);

    Object set(Key key, ProviderRef providerRef);

    /**
     * The third argument is the newer source and always supplies the provider; the older source,
     * which may be null, is read only for the PROVIDED key.
     */
    static void copyEntry(MutableLocalMap mutableLocalMap, ProvidedValueSource providedValueSource, ProvidedValueSource providedValueSource2, Key key) {
        if (Objects.equals(key, DefaultKeys.PROVIDED)) {
            ProvidedValue providedValue = (ProvidedValue) providedValueSource2.getOrDefault(key, null);
            ProvidedValue providedValue2 = providedValueSource != null ? (ProvidedValue) providedValueSource.getOrDefault(key, null) : null;
            ProviderRef provider = providedValueSource2.getProvider(key);
            // fields missing in the newer value are taken from the older one
            if (providedValue == null) {
                providedValue = providedValue2;
            } else if (providedValue2 != null) {
                // For example a newer value with type null and owner X over an older one with type
                // T and owner Y gives type T and owner X; a missing newer value takes the older
                // value whole.
                providedValue = new ProvidedValue(providedValue.type != null ? providedValue.type : providedValue2.type, providedValue.owner != null ? providedValue.owner : providedValue2.owner);
            }
            mutableLocalMap.put(key, provider, providedValue);
            return;
        }
        mutableLocalMap.put(key, providedValueSource2.getProvider(key), providedValueSource2.getValue(key));
    }

    /**
     * Two null sources give the shared empty result; a null second source starts from a fresh map,
     * and a null first source leaves a plain copy of the second.
     */
    static LocalMapResult mergeProvided(ProvidedValueSource providedValueSource, ProvidedValueSource providedValueSource2) {
        if (providedValueSource == null && providedValueSource2 == null) {
            return LocalMapResult.EMPTY;
        }
        MutableLocalMap copyOf = providedValueSource2 != null ? MutableLocalMap.copyOf(providedValueSource2) : MutableLocalMap.create();
        if (providedValueSource != null) {
            // For each key of the first source, the second source is passed as the older side.
            for (Key copyEntry : (Set<Key>) providedValueSource.keys()) {
                copyEntry(copyOf, providedValueSource2, providedValueSource, copyEntry);
            }
        }
        return LocalMapResult.of(copyOf);
    }
}
