package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The lazy list's item content factory (Compose's LazyLayoutItemContentFactory): the saveable state
 * holder the items keep their state in, the item provider lambda, and one remembered content per
 * key, which composes the item at its current index (ComposeLambda3 kind 7).
 */
public final class ResourceHolder {
    public final Object stateHolder;
    public final kotlin.jvm.functions.Function0 itemProvider;
    public final kotlin.jvm.functions.Function0 slotsProvider;
    private final Map<Object, ItemContentHolder> contents = new HashMap<>();

    public ResourceHolder(Object stateHolder, kotlin.jvm.functions.Function0 itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
        this.slotsProvider = itemProvider;
    }

    /** The content of the item with key at index; the same lambda while the key stays. */
    public Object getContent(int index, Object key) {
        ItemContentHolder holder = contents.get(key);
        if (holder != null && holder.content != null) {
            holder.lastIndex = index;
            return holder.content;
        }
        holder = new ItemContentHolder(index, key);
        holder.content = new ComposableLambda(1403994769, true, new ComposeLambda3(this, holder, (byte) 7));
        contents.put(key, holder);
        return holder.content;
    }
}
