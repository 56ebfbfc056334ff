package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.EncryptedChannel
import java.io.IOException

/*
 * The AccountStore members AccountStoreTeams.kt's claim handoffs name, written from those callers and
 * pointed at what holds them today under other names.
 */

/** What a computer is joining for while its handoff runs (AccountStoreTeams' joining marks). */
internal enum class ComputerJoinKind { PersonalMove, TeamMove }

/** The account's cloud client (the store's `cloud`). */
internal val AccountStore.cloudClient: CloudClient? get() = cloud

/** The encrypted channel of computer [id]'s open session. */
internal fun AccountStore.channelFor(id: String): EncryptedChannel =
    store(id)?.channel ?: throw IOException("Can't reach the computer. Check that it's on, then try again.")

/** Marks computer [id] as joining (the kind is not kept: the store's joining set holds the ids). */
internal operator fun MutableSet<String>.set(id: String, kind: ComputerJoinKind) {
    add(id)
}
