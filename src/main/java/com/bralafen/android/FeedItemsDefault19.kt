package com.bralafen.android

/** Content type for each connector row; all rows share the same (null) type. */
internal fun FeedItemsDefault19(items: List<*>): (Int) -> Any? = { index ->
    items[index]
    null
}
