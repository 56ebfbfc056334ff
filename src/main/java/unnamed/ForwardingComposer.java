/*
 * Acts as a child composition context under a Composer: most calls are forwarded to
 * composer.parentContext, while the key and the reusable and restorable flags are answered from
 * its own fields. It also records the composers that compose under it in slots, and the observer
 * sets handed to onTagsUpdated. onRecompose and clearObservers remove each composer's z() key from
 * every recorded set, so those sets stop holding it. onAttach and onDispose move the composer's
 * childrenComposing counter down and up.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ForwardingComposer extends AbstractSessionController {
    /**
     * Created on the first onTagsUpdated and null before that; it holds the sets themselves, and
     * because HashSet compares sets by content, two equal sets are kept once.
     */
    public HashSet pendingSets;
    public final Composer composer;
    public final long key;
    public final boolean reusable;
    public final boolean restorable;
    /**
     * Composers added by onCompose and dropped by onRecompose or clearObservers.
     */
    public final ScopeHandle slots;
    /**
     * Starts as an empty map under referential equality; getDefaultSpec returns its current value.
     */
    public final MutableState lazyValue;

    public ForwardingComposer(Composer composer, long key, boolean reusable, boolean restorable, ComponentHolder componentHolder) {
        ScopeHandle config = ConfigDefaults.defaultConfig;
        this.composer = composer;
        this.key = key;
        this.reusable = reusable;
        this.restorable = restorable;
        this.slots = new ScopeHandle();
        this.lazyValue = new SnapshotState(PersistentMap.EMPTY, ProviderDefaults.REFERENTIAL_POLICY);
    }

    @Override // unnamed.AbstractSessionController
    public final void bindContent(Visitor visitor, ComposableFunction2 content) {
        AbstractSessionController parent = this.composer.parentContext;
        parent.bindContent(visitor, content);
    }

    @Override // unnamed.AbstractSessionController
    public final ScopeHandle createNode(Visitor visitor, Node node, ComposableFunction2 content) {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.createNode(visitor, node, content);
    }

    @Override // unnamed.AbstractSessionController
    public final void onAttach() {
        // Lowers the composer's childrenComposing counter while onDispose raises it by one, so the
        // two calls must pair or the count drifts.
        this.composer.childrenComposing--;
    }

    @Override // unnamed.AbstractSessionController
    public final boolean isEnabled() {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.isEnabled();
    }

    @Override // unnamed.AbstractSessionController
    public final boolean isTransient() {
        return this.reusable;
    }

    @Override // unnamed.AbstractSessionController
    public final boolean isCacheable() {
        return this.restorable;
    }

    @Override // unnamed.AbstractSessionController
    public final long getTimeoutMillis() {
        // The key given to the constructor is returned as the timeout.
        return this.key;
    }

    @Override // unnamed.AbstractSessionController
    public final Fallback getFallback() {
        return this.composer.composition;
    }

    @Override // unnamed.AbstractSessionController
    public final PersistentMap getDefaultSpec() {
        return (PersistentMap) this.lazyValue.getValue();
    }

    @Override // unnamed.AbstractSessionController
    public final CoroutineContextLike getKeyProvider() {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.getKeyProvider();
    }

    @Override // unnamed.AbstractSessionController
    public final boolean shouldRetry() {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.shouldRetry();
    }

    @Override // unnamed.AbstractSessionController
    public final void onRelease(Visitor visitor) {
        Composer composer = this.composer;
        AbstractSessionController parent = composer.parentContext;
        // The composer's own composition is released through the parent before the visitor is.
        parent.onRelease(composer.composition);
        parent.onRelease(visitor);
    }

    @Override // unnamed.AbstractSessionController
    public final TransformResult transform(Transformer transformer) {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.transform(transformer);
    }

    @Override // unnamed.AbstractSessionController
    public final ScopeHandle adjustNode(Visitor visitor, Node node, ScopeHandle scopeHandle) {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.adjustNode(visitor, node, scopeHandle);
    }

    @Override // unnamed.AbstractSessionController
    public final void onTagsUpdated(Set set) {
        HashSet tables;
        HashSet existing = this.pendingSets;
        if (existing == null) {
            tables = new HashSet();
            this.pendingSets = tables;
        } else {
            tables = existing;
        }
        // Adding the same set instance again still leaves one entry.
        tables.add(set);
    }

    @Override // unnamed.AbstractSessionController
    public final void onCompose(Composer composer) {
        this.slots.attach(composer);
    }

    @Override // unnamed.AbstractSessionController
    public final void onEvent(ScopeUpdateRecord scopeUpdateRecord) {
        this.composer.parentContext.onEvent(scopeUpdateRecord);
    }

    @Override // unnamed.AbstractSessionController
    public final void onPause(Visitor visitor) {
        AbstractSessionController parent = this.composer.parentContext;
        parent.onPause(visitor);
    }

    @Override // unnamed.AbstractSessionController
    public final Session createSession(SessionConfig sessionConfig) {
        AbstractSessionController parent = this.composer.parentContext;
        return parent.createSession(sessionConfig);
    }

    @Override // unnamed.AbstractSessionController
    public final void onDispose() {
        this.composer.childrenComposing++;
    }

    @Override // unnamed.AbstractSessionController
    public final void onRecompose(Composer composer) {
        // For each recorded set, the key this composer returns from z() is removed, and then the
        // composer leaves slots; with no sets recorded, only the slots removal happens.
        HashSet tables = this.pendingSets;
        if (tables != null) {
            Iterator it = tables.iterator();
            while (it.hasNext()) {
                Set set = (Set) it.next();
                composer.getClass();
                Object scopeKey = composer.z();
                set.remove(scopeKey);
            }
        }
        if (composer != null) {
            this.slots.remove(composer);
        }
    }

    @Override // unnamed.AbstractSessionController
    public final void onResume(Visitor visitor) {
        AbstractSessionController parent = this.composer.parentContext;
        parent.onResume(visitor);
    }

    /**
     * Walks every composer in slots, removes its z() key from every pending set, then empties
     * slots; when no set was ever recorded the walk is skipped, but slots are still cleared.
     */
    public final void clearObservers() {
        ScopeHandle slots = this.slots;
        if (!slots.isEmpty()) {
            HashSet tables = this.pendingSets;
            if (tables != null) {
                Object[] keys = slots.keys;
                long[] metadata = slots.metadata;
                int i = 0;
                // The loop visits words 0 through length - 2; with fewer than two words nothing is
                // scanned.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    // Scan the metadata words eight slots at a time; a control byte below 0x80 marks a full slot.
                    while (true) {
                        long word = metadata[i];
                        // A word failing this test is skipped whole, without visiting its eight
                        // slots.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for the last one:
                            // with lastIndex = 3, i = 0 yields ~(-3) = 2, shifted to 0, so 8; i =
                            // 3 yields ~0 = -1, shifted to 1, so 7.
                            int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & word) < 128) {
                                    // Slot s of group i sits at index i * 8 + s in keys, e.g.
                                    // group 2, slot 5 is keys[21].
                                    Composer member = (Composer) keys[(i << 3) + slot];
                                    Iterator it = tables.iterator();
                                    while (it.hasNext()) {
                                        Set set = (Set) it.next();
                                        Object scopeKey = member.z();
                                        set.remove(scopeKey);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last group has fewer than eight slots, so this ends the
                            // scan there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            slots.clear();
        }
    }
}
