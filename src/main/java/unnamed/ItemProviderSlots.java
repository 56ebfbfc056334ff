package unnamed;

import java.util.List;

/**
 * The lazy list's item provider (Compose's LazyListItemProvider): the items' keys, their content
 * types, the key-to-index map, the sizes the items are measured in, the sticky header indexes and
 * each item's content.
 */
public final class ItemProviderSlots {
    public final List keys;
    public final List contentTypes;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final KeyIndexMap keyIndexMap;
    public final ItemSizes itemSizes = new ItemSizes();
    public final IntList stickyHeaders;

    /** itemContent is called with the index, the composer and the changed flags. */
    public ItemProviderSlots(List keys, List contentTypes, IntList stickyHeaders, kotlin.jvm.functions.Function3 itemContent) {
        this.keys = keys;
        this.contentTypes = contentTypes;
        this.stickyHeaders = stickyHeaders;
        this.itemContent = itemContent;
        this.keyIndexMap = new KeyIndexMap(keys);
    }

    public int itemCount() {
        return keys.size();
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    public Object getContentType(int index) {
        return contentTypes != null ? contentTypes.get(index) : null;
    }

    /** Composes the item at index. */
    public void Item(int index, Object key, androidx.compose.runtime.Composer composer, int changed) {
        itemContent.invoke(index, composer, changed);
    }
}
