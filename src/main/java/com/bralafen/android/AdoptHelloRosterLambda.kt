package com.bralafen.android

internal class AdoptHelloRosterLambda(
    private val mirror: MirrorDatabase,
    private val versions: String,
) {
    /**
     * True when the mirror reports its roster stale for these versions.
     */
    suspend operator fun invoke() = mirror.rosterStale(versions)
}
