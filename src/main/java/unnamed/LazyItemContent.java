package unnamed;

/**
 * A lazy-list item's content: composed inside the saveable state holder under the item's key, so
 * the item's saved state follows its key (Compose's SkippableItem).
 */
public final class LazyItemContent {
    private LazyItemContent() {
    }

    public static void itemContent(ItemProviderSlots provider, Object stateHolder, int index, Object key,
            androidx.compose.runtime.Composer composer, int changed) {
        ((ContentRenderer) stateHolder).drawContent(key, new ComposableLambda(980966366, true,
                (ComposableFunction2) (c, f) -> {
                    provider.Item(index, key, (androidx.compose.runtime.Composer) c, 0);
                    return Unit.INSTANCE;
                }), composer, 0);
    }
}
