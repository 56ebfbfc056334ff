package com.bralafen.android

/** Content type for each feed entry row; all rows share the same (null) type. */
internal fun FeedItemsDefault7(items: List<*>): (Int) -> Any? = { index ->
    items[index]
    null
}
