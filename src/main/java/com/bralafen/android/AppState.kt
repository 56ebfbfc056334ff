/*
 * AppState is one immutable snapshot of the app's view of a connected computer: its roster,
 * transcript entries and sends, drafts, uploads and downloads, link status, share cards, library,
 * threads and host notices. Every field except computer and generation has a default, so a state
 * can be built from just those two and filled in with copy. A second constructor builds a state
 * from a narrower set of fields and ignores its extra arguments. Two derived properties read the
 * hello map: one returns the home value as text, the other reports whether the widget's bot list
 * is up to date.
 */
package com.bralafen.android

import com.bralafen.android.core.PendingConnectorOAuth
import com.bralafen.android.core.ArtifactCache
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudPlacement
import com.bralafen.android.core.Computer
import com.bralafen.android.core.CustomIcon
import com.bralafen.android.core.Entry
import com.bralafen.android.core.HostAnnouncement
import com.bralafen.android.core.LibraryItem
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.NetworkView
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.PluginListing
import com.bralafen.android.core.RoutineListing
import com.bralafen.android.core.ScreenState
import com.bralafen.android.core.ShareCard
import unnamed.CardRequest
import unnamed.ComputerHello
import unnamed.ElementFactory
import unnamed.NullValue


/**
 * Being a data class, equality compares every field, so any changed field makes a different state;
 * shareCardImages holds ByteArray values, which compare by identity, so equal bytes in separate
 * arrays still differ. The state keeps two link fields, connection and actualConnection;
 * widgetBotsCurrent reads only actualConnection.
 */
data class AppState(
    val computer: Computer,
    val icons: Map<String, CustomIcon> = mapOf(),
    val contextId: String = "local",
    val generation: Int,
    val loading: Boolean = true,
    val bots: List<Bot> = emptyList(),
    val rosterLoaded: Boolean = false,
    val mirrorRevision: Long = 0,
    val entries: List<Entry> = emptyList(),
    val pending: List<PendingSend> = emptyList(),
    val drafts: Map<String, ComposerDraft> = mapOf(),
    val savedDrafts: Map<String, ComposerDraft> = mapOf(),
    val uploadProgress: Map<String, Int> = mapOf(),
    val fileDownloads: Map<String, FileDownloadState> = mapOf(),
    val usage: ComputerHello = ComputerHello(emptyMap()),
    val hello: ComputerHello? = null,
    val connection: LinkState = LinkState.Connecting,
    val actualConnection: LinkState = LinkState.Connecting,
    val selectedBot: String? = null,
    val callRequest: String? = null,
    val detailsRequest: CardRequest? = null,
    val cardRequest: CardRequest? = null,
    val trace: Boolean = false,
    val busy: Set<String> = setOf(),
    val historyEnd: Map<String, HistoryEnd> = mapOf(),
    val routines: Map<String, RoutineListing> = mapOf(),
    val artifacts: ArtifactCache = ArtifactCache(mapOf(), mapOf(), mapOf()),
    val shareCards: Map<String, ShareCard> = mapOf(),
    val shareCardImages: Map<String, ByteArray> = mapOf(),
    val shareCardRevs: Map<String, Long> = mapOf(),
    val shareCardFailures: Map<String, String> = mapOf(),
    val library: Map<String, List<LibraryItem>> = mapOf(),
    val threadEntries: Map<String, List<Entry>> = mapOf(),
    val threadSends: Map<String, List<PendingSend>> = mapOf(),
    val plugins: PluginListing? = null,
    val voice: VoiceCallViewState? = null,
    val screen: ScreenState? = null,
    val network: NetworkView? = null,
    val announcements: List<HostAnnouncement> = emptyList(),
    val screenRequest: ScreenRequest? = null,
    val unreadable: Boolean = false,
    val signInCode: String? = null,
    val emailPrompt: String? = null,
    val hostUpdate: HostUpdate? = null,
    val hostRestart: HostRestart? = null,
    val cloudHosting: CloudPlacement? = null,
    val appFloor: String? = null,
    val error: String? = null,
    val manualDisconnect: Boolean = false,
    /** A connector sign-in handed to the browser that this computer has yet to finish. */
    val pendingConnectorOAuth: PendingConnectorOAuth? = null,
) {

    /**
     * The state a transcript row key rebuilds (TranscriptRowKey.project): these fields given, every
     * other one its default. [unused] and the two trailing numbers are the decompiled call's own.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        computer: Computer, unused: Any?, generation: Int, bots: List<Bot>, uploadProgress: Map<String, Int>,
        fileDownloads: Map<String, FileDownloadState>, hello: ComputerHello?, connection: LinkState, actualConnection: LinkState,
        busy: Set<String>, artifacts: ArtifactCache, unreadable: Boolean, appFloor: String?, mask0: Int, mask1: Int,
    ) : this(
        computer = computer, generation = generation, bots = bots, uploadProgress = uploadProgress, fileDownloads = fileDownloads,
        hello = hello, connection = connection, actualConnection = actualConnection, busy = busy, artifacts = artifacts,
        unreadable = unreadable, appFloor = appFloor,
    )

    /** The `home` value from the hello, or empty when it is absent or null. */
    internal val home: String
        get() = hello?.get("home")?.let(ElementFactory::asPrimitive)?.takeIf { it !is NullValue }?.content ?: ""

    /** True once the link is ready, the roster is loaded and the mirror has reached the hello's `rev`. */
    internal val widgetBotsCurrent: Boolean
        get() = (hello?.get("rev")?.let(ElementFactory::asPrimitive)?.let(ElementFactory::longOrNull)?.takeIf {
            // The check passes only when hello exists, its rev reads as a long and every flag
            // holds; a null anywhere in the chain or a failed test gives false. For example, with
            // rev 40, loading false, rosterLoaded true and a Ready link, mirrorRevision 39 gives
            // false and 40 or more gives true.
            !loading && rosterLoaded && actualConnection is LinkState.Ready && mirrorRevision >= it } != null)
}
