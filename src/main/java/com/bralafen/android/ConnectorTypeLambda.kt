/*
 * Reports a null content type for every index; a bad index throws.
 */
package com.bralafen.android

internal class ConnectorTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items.get(index).let { null }
}
