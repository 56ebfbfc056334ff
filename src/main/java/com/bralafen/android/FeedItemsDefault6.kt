package com.bralafen.android

/** Stable item key for a feed row, taken from the row's own entry. */
internal fun <T> FeedItemsDefault6(
    key: (T) -> Any,
    items: List<T>,
): (Int) -> Any = { index ->
    key(items[index])
}
