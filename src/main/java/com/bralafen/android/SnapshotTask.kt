/*
 * Reads one mirror snapshot for the given residency and returns it unchanged.
 */
package com.bralafen.android

import com.bralafen.android.core.MirrorSnapshot

class SnapshotTask(
    private val mirror: MirrorDatabase,
    private val wanted: Residency
) {
    fun run(): MirrorSnapshot = mirror.snapshot(wanted)
}
