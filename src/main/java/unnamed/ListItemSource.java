package unnamed;

/**
 * What the copied lazy list's item provider is made of (Compose's LazyListItemProviderImpl): the
 * list's state, its content, the item scope and the nearby keys' index map.
 */
public final class ListItemSource {
    public final PagingSource state;
    public final ComposeScope content;
    public final androidx.compose.foundation.lazy.LazyItemScope itemScope;
    public final NearestRangeKeyMap keyIndexMap;

    public ListItemSource(PagingSource state, ComposeScope content, androidx.compose.foundation.lazy.LazyItemScope itemScope, NearestRangeKeyMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
