package com.bralafen.android.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cloud offer: the machines already known, the providers on offer and the quota state.
 */
@Serializable
data class CloudOffer(
    @SerialName("cloudComputers") val machines: List<CloudMachine> = emptyList(),
    val available: Boolean = false,
    val managed: Boolean = false,
    val limit: Int = 3,
    val providers: List<CloudProvider> = emptyList(),
    val quotaExhausted: Boolean = false,
    val quotaResetsAt: Long? = null,
) {
    /**
     * The last machine that is still preparing and whose id is not in [acted];
     * failing that, the first machine when [fallback] is set, else null.
     */
    fun starting(acted: Set<String>, fallback: Boolean): CloudMachine? =
        machines.lastOrNull {
            // The search runs from the end, so the latest preparing machine wins. The fallback
            // ignores acted and preparing, so it may return a machine already acted on. With no
            // machines, the result is null.
            it.preparing && it.cloudComputerId !in acted
        } ?: machines.firstOrNull()?.takeIf { fallback }
}
