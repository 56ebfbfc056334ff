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
}
