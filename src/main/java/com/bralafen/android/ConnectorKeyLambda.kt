/*
 * Turns a list index into a key by applying key to that item.
 */
package com.bralafen.android

internal class ConnectorKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items.get(index).let(key)
}
