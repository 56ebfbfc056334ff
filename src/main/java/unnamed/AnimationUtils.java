package unnamed;

/** Kotlin's CollectionsKt: listOf, and the list builder (createListBuilder/build). */
public class AnimationUtils {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List asList(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static MenuItemList createList() {
        return new MenuItemList();
    }

    public static MenuItemList finishList(MenuItemList list) {
        return list;
    }

    public static java.util.List I(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element): a list of the element, or an empty list for null. */
    public static java.util.List toOptional(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static MenuItemList newList() {
        return createList();
    }

    public static java.util.AbstractCollection asCollection(MenuItemList list) {
        return finishList(list);
    }

    public static java.util.List listOfNotNull(Object element) {
        return toOptional(element);
    }

    /** An index that overflowed an Int while counting (kotlin.collections.CollectionsKt's check). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static java.util.List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static MenuItemList createListBuilder() {
        return createList();
    }

    public static java.util.List buildList(MenuItemList list) {
        return finishList(list);
    }

    public static java.util.List toMenuAction(com.bralafen.android.design.DialogAction action) {
        return listOfOne(action);
    }

    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List menuOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** StateFlow.collectAsState() (Compose's, with its default context): the flow's latest value as state. */
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, ComposerAdapter.unwrap(composer), 0, 1);
    }
}
