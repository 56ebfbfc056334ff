/*
 * Renders one transcript row of a lazy list from its index. It looks up the item, tints its box
 * when the item's id equals `found`, and chooses a composable by item type and, for messages, by
 * notice data. Constructor callbacks are wrapped into action objects so that taps in a row reach
 * the owner. Rows come from `items` by position, while `allItems` is searched only when a quote is
 * opened.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Pcm
import com.bralafen.android.design.pair
import unnamed.ComposeNodeKeys
import unnamed.NoOpModifier
import unnamed.SingleArgFunction

internal class TranscriptItemContent(
    private val items: List<ChatItem>,
    private val found: String?,
    private val state: AppState,
    private val store: AppStore,
    private val openRoutine: SingleArgFunction,
    private val openExamSitting: SingleArgFunction,
    private val bot: Bot,
    private val reply: SingleArgFunction,
    private val selectText: SingleArgFunction,
    private val connect: ConnectionRequestActions,
    private val addFallback: SingleArgFunction,
    private val openArtifact: SingleArgFunction,
    private val allItems: List<ChatItem>,
    private val openQuote: SingleArgFunction,
    private val openPeer: SingleArgFunction,
    private val openCall: SingleArgFunction,
) {

    @Composable
    operator fun invoke(p0: LazyItemScope, p1: Int) {
        // p1 must be a valid index into items, otherwise the lookup throws; p0 is not used.
        val item = items[p1]
        // Only the row whose id matches `found` gets the colour at 0.18 alpha; every other row
        // stays transparent.
        Box(
            modifier = NoOpModifier.instance.background(
                if (item.id == found) pair(0x936000, 0xECAF52).copy(alpha = 0.18f)
                else Color.Transparent,
                shape = RectangleShape
            ),
            contentAlignment = ComposeNodeKeys.BoxAlignment
        ) {
            when (item) {
                is `ChatItem$Separator` -> {
                    TimeSeparator(item.at)
                }

                is `ChatItem$Message` -> {
                    // Only notice entries are read for a routine or exam sitting id; any other
                    // kind leaves both null and ends up in ChatRow.
                    val routineId = if (item.entry.kind == "notice") text(item.entry.data, "routineId") else null
                    val examSittingId = if (item.entry.kind == "notice") text(item.entry.data, "examSittingId") else null
                    // The branch order sets the priority: a notice with a routineId is shown as a
                    // routine notice even if it also has an examSittingId or a call.
                    when {
                        routineId != null -> {
                            // The busy set is keyed by the entry id with a "retry:" prefix, so
                            // entry "e7" shows as retrying while "retry:e7" is present.
                            RoutineNotice(0, item.entry, state.busy.contains("retry:" + item.entry.id),
                                retryAction(store, item), openRoutineAction({ openRoutine(it) }, routineId))
                        }

                        examSittingId != null -> {
                            ExamNotice(0, item.entry, openExamAction({ openExamSitting(it) }, examSittingId))
                        }

                        // A notice with neither id but with a call becomes a call line; a notice
                        // with none of these falls through to ChatRow.
                        item.entry.kind == "notice" && Pcm.getCall(item.entry) != null -> {
                            Box(
                                modifier = NoOpModifier.instance.padding(top = 8.dp),
                                contentAlignment = ComposeNodeKeys.BoxAlignment
                            ) {
                                CallLineRow(0, item.entry, openCallAction({ openCall(it) }, item))
                            }
                        }

                        else -> {
                            // Reply is offered only for replyable entries while state.mismatch is
                            // null, and text selection only when supportsReplyPart is set;
                            // otherwise null is passed.
                            ChatRow(
                                item.entry,
                                item.groupStart,
                                bot,
                                state,
                                store,
                                EntryAction(store),
                                if (item.entry.isReplyable && state.mismatch == null) replyAction({ reply(it) }, item) else null,
                                if (state.supportsReplyPart) selectTextAction({ selectText(it) }, item) else null,
                                connect,
                                addFallback,
                                openArtifact,
                                { quoteEntryId ->
                                    // Reports whether the quoted entry is still loaded in the transcript.
                                    val stillLoaded = allItems.any {
                                        (it as? `ChatItem$Message`)?.entry?.id == quoteEntryId
                                    }
                                    // The check uses allItems rather than items, and the event is
                                    // recorded before openQuote runs.
                                    Analytics.capture(AnalyticsEvent.QuoteOpened(stillLoaded))
                                    openQuote(quoteEntryId)
                                }
                            )
                        }
                    }
                }

                is `ChatItem$Pending` -> {
                    PendingBubble(item.send, item.groupStart, state, store)
                }

                is `ChatItem$Exchanges` -> {
                    // A tap on the bot message row passes the group's peerId to openPeer.
                    BotMessageRow(item.group, state) {
                        openPeer(item.group.peerId)
                    }
                }
            }
        }
    }
}
