/*
 * Sorts chat items by their createdAt value, earliest first.
 */
package com.bralafen.android

import unnamed.ChatItem

/** Orders chat history oldest-first. */
internal class ChatItemComparator<T> : Comparator<ChatItem> {
    /**
     * Equal timestamps give zero, so a stable sort keeps their existing order.
     */
    override fun compare(a: ChatItem, b: ChatItem): Int = compareValues(a.createdAt, b.createdAt)
}
