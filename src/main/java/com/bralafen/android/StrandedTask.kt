/*
 * Returns the mirror's hasOlder answer for the given stamp and open value.
 */
package com.bralafen.android

class StrandedTask(private val mirror: MirrorDatabase, private val open: String?, private val stamp: Long) {
    fun run(): Boolean = mirror.hasOlder(stamp, open)
}
