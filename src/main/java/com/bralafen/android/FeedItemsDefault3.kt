package com.bralafen.android

/** Content type for each recommended row; all rows share the same (null) type. */
internal fun FeedItemsDefault3(items: List<*>): (Int) -> Any? = { index ->
    items[index]
    null
}
