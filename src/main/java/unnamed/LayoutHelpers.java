package unnamed;

/** Compose's testTag modifier under this holder's name. */
public final class LayoutHelpers {
    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }

    private LayoutHelpers() {
    }

    /** The item's index now: index while the key is still there, else where the key moved, else index. */
    public static int findIndexByKey(int index, ItemProviderSlots provider, Object key) {
        if (key == null || provider.itemCount() == 0) {
            return index;
        }
        if (index < provider.itemCount() && key.equals(provider.getKey(index))) {
            return index;
        }
        int moved = provider.keyIndexMap.getIndex(key);
        return moved != -1 ? moved : index;
    }
}
