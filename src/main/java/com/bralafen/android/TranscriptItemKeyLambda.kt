/*
 * Returns the key for the item at a list index; p0 must be a Number within the range of items.
 */
package com.bralafen.android

import unnamed.ItemKeySelector
import unnamed.SingleArgFunction

internal class TranscriptItemKeyLambda(private val key: ItemKeySelector, private val items: List<ChatItem>) : SingleArgFunction {
    override fun invoke(p0: Any?): Any? {
        return key(items[(p0 as Number).toInt()])
    }
}
