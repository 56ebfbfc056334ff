package com.bralafen.android

import com.bralafen.android.core.AccessTicket
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.CloudOffer
import com.bralafen.android.core.CloudPlacement
import com.bralafen.android.core.Computer
import com.bralafen.android.core.TeamCertificate

/**
 * Immutable state snapshot; a fresh instance has contextId "local", generation 0, loading true,
 * tasks true and empty collections. Being a data class, equals compares every field, cloudClient
 * included. currentComputerId falls back to the first computer when lastComputerId is no longer in
 * computers, and is null when computers is empty. cloudOf takes the first matching entry if a
 * computer id repeats, and returns null when none matches.
 */
data class AccountContext(
    val contextId: String = "local",
    val generation: Int = 0,
    val account: AccountState = AccountState(false, OfficialAccount.config != null, null, emptyList(), null),
    val cloudComputers: List<CloudComputer> = emptyList(),
    val teamCertificates: List<TeamCertificate> = emptyList(),
    val cloudLoaded: Boolean = false,
    val cloudClient: CloudClient? = null,
    val cloudUnreachable: Boolean = false,
    val access: Map<String, AccessTicket> = emptyMap(),
    val approvedAccess: Map<String, String> = emptyMap(),
    val asking: Set<String> = emptySet(),
    val cloudOffer: CloudOffer? = null,
    val cloudSheets: Int = 0,
    val cloudCardShown: Boolean = false,
    val startedCloud: Boolean = false,
    val passedCloud: Set<String> = emptySet(),
    val appFloor: String? = null,
    val tasks: Boolean = true,
    val setupComplete: Boolean = false,
    val loading: Boolean = true,
    val pairing: Boolean = false,
    val pairingCheck: String? = null,
    val pairingUnreachable: Boolean = false,
    val withoutAccount: Boolean = false,
    val addingToAccount: Map<String, String> = emptyMap(),
    val computers: List<Computer> = emptyList(),
    val shortcutLeadComputer: String? = null,
    val sharing: SharedContent? = null,
    val shareRecipients: List<ShareRecipient> = emptyList(),
    val removedChat: Boolean = false,
    val lastComputerId: String? = null,
    val navigationRequest: Int = 0,
    val navigationPage: LinkPage = LinkPage.Bots,
    val teamInvite: String? = null,
    val inviteCode: String? = null,
    val busy: Set<String> = emptySet(),
    val error: String? = null,
    val failedAction: String? = null,
    /** Set when the account cloud refuses this app version; the message asks for an update. */
    val updateRequired: String? = null,
    /** The home screen shows instead of a computer's chat. */
    val showHome: Boolean = false,
    val switchingAccount: Boolean = false,
    /** The context is being torn down before another loads. */
    val retiring: Boolean = false,
) {
    /** The last used computer while it is still in [computers], otherwise the first one. */
    val currentComputerId: String?
        get() = lastComputerId?.takeIf { candidate -> computers.any { computer -> computer.id == candidate } }
            ?: computers.firstOrNull()?.id

    /**
     * Where [computerId] is provisioned, found by matching the computer id in [cloudComputers].
     */
    internal fun cloudOf(computerId: String): CloudPlacement? =
        cloudComputers.firstOrNull { it.computerId == computerId }?.cloud
}
