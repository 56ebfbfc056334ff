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

    /** listOfNotNull(pair): the pair alone, or an empty list for null (added to a map with MapUtil.plus). */
    public static java.util.List mapOfNotNull(AnnotatedValue pair) {
        return listOfNotNull(pair);
    }

    /** buildList's start: Kotlin's list builder. */
    public static java.util.List builder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** buildList's end: the builder's elements as a read-only list. */
    public static java.util.List build(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** buildList's builder and its result, under the spellings the menu builders call. */
    public static MenuItemList newBuilder() {
        return createList();
    }

    public static MenuItemList build(MenuItemList list) {
        return finishList(list);
    }

    /** Compose's Image of a painter; the mask has Image's own default bits. */
    public static void c(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** buildList's builder (Kotlin's ListBuilder) and its result. */
    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder list) {
        return list;
    }

    /** listOf(pair): a one-entry list of the pair. */
    public static java.util.List toMenuAction(AnnotatedValue pair) {
        return kotlin.collections.CollectionsKt.listOf(pair);
    }

    /** Kotlin's throwCountOverflow(): a count past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwCountOverflow under another of its names. */
    public static void countOverflow() {
        throwCountOverflow();
    }

    /** kotlinx.coroutines' CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx.coroutines' scope.cancel(cause). */
    public static void attach(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * ComposeLambda4 kind 0's target (nothing builds that kind): written from its call alone, an area
     * over the modifier that calls onClick while enabled (guessed).
     */
    public static void render(int changed, ThunkAction onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, boolean enabled) {
        androidx.compose.foundation.layout.BoxKt.Box(ModifierOps.clickable(modifier, enabled, null, null, onClick, 0), ComposerAdapter.unwrap(composer), 0);
    }

    /**
     * ComposableLambda2 kind 1's target (nothing builds that kind): written from its call alone, the
     * content in the box's scope; the animation target is not read (guessed).
     */
    public static void animatedBox(androidx.compose.foundation.layout.BoxScope scope, Object target, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(scope, composer, 0);
    }
}
