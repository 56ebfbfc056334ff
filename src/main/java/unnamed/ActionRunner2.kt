/*
 * Bundles many small UI and store actions into one callable object: three untyped captured values
 * plus a case number pick which behaviour invoke runs. Each branch casts the captures back to the
 * types it expects. Most branches return Unit after calling a store helper, changing a state
 * holder or invoking a captured callback. Cases 6, 7, 9 and 18 build menu item lists instead, case
 * 3 returns a Boolean and case 10 returns a translated rectangle or null. The two constructors
 * that take a ThunkAction only reorder arguments so the action always lands in thirdArg.
 */
package unnamed

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.bralafen.android.AccountStore
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.CrashReports
import com.bralafen.android.DetailsRequest
import com.bralafen.android.Dictation
import com.bralafen.android.StoreActionCallback
import com.bralafen.android.WorkingBot
import com.bralafen.android.body
import com.bralafen.android.cancelAccess
import com.bralafen.android.command
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.CompactionTokens
import com.bralafen.android.core.ComputerSelection
import com.bralafen.android.core.`DevServerTap$Open`
import com.bralafen.android.core.Entry
import com.bralafen.android.core.ExamDeliveredFile
import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamTaskProgress
import com.bralafen.android.core.ScreenState
import com.bralafen.android.core.WorkTask
import com.bralafen.android.design.MenuItem
import com.bralafen.android.openDetails
import com.bralafen.android.openDevServer
import com.bralafen.android.pendingCard
import com.bralafen.android.removeSectionMoves
import com.bralafen.android.setIcon
import java.util.concurrent.atomic.AtomicInteger

/** Zero-argument action that runs one of several captured behaviours, chosen by [caseId]. */
class ActionRunner2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseId: Byte,
) : Callback3 {
    /**
     * Builds the composition-insertion action from the session, writer and position only; the slot
     * context is not kept, and 29 matches no numbered case, so invoke takes the else branch.
     */
    constructor(session: ComposeSession, opWriter: OpWriter, positionState: PositionState, slotContext: SlotContext) :
        this(session, opWriter, positionState, 29)

    /**
     * Lets a caller pass the ThunkAction first; it is moved into thirdArg, where branches such as
     * 0, 1 and 16 cast it.
     */
    constructor(thirdArg: ThunkAction, firstArg: Any?, secondArg: Any?, caseId: Byte) :
        this(firstArg, secondArg, thirdArg, caseId)

    /**
     * Same reordering for callers that pass the ThunkAction in the middle position.
     */
    constructor(firstArg: Any?, thirdArg: ThunkAction, secondArg: Any?, caseId: Byte) :
        this(firstArg, secondArg, thirdArg, caseId)

    /**
     * Casts happen here rather than at construction, so a caseId paired with captures of the wrong
     * types fails with ClassCastException only when the action is invoked.
     */
    override operator fun invoke(): Any? = when (caseId.toInt()) {
        0 -> run {
            val store = firstArg as AccountStore
            val computer = secondArg as CloudComputer
            val callback = thirdArg as ThunkAction
            // Cancellation is requested before the callback is invoked.
            cancelAccess(store, computer.computerId)
            callback()
            Unit
        }

        1 -> run {
            val callback = thirdArg as ThunkAction
            val store = firstArg as AppStore; val bot = secondArg as WorkingBot
            // Here the order is reversed: the callback runs first, then the bot's details are
            // opened with a null third argument.
            callback(); openDetails(store, bot.bot.id, null)
            Unit
        }

        2 -> {
            removeSectionMoves(firstArg as AppStore, secondArg as ArrayList<*>, thirdArg as ThunkAction)
            Unit
        }

        3 -> {
            val store = firstArg as AppStore
            val task = secondArg as WorkTask
            val botId = thirdArg as String
            // Reads the store's current state snapshot and keeps only entries whose botId matches;
            // the branch returns whether pendingCard finds something for the task in that filtered
            // list.
            val list = (store.state.value as AppState).entries.filter { it.botId == botId }
            pendingCard(list, task) != null
        }

        4 -> run {
            val handle = firstArg as SlotHandle; val box = secondArg as CounterBox; val params = thirdArg as ScaleParams
            // The handle is released before the counter is touched.
            handle.release()
            val counter: AtomicInteger = box.counter as TaggedCounter
            val tag = params.tag
            var current: Int
            // Decrements the counter only while its 4-bit tag (bits 27..30) matches.
            do {
                // Example: with tag 3, a value whose bits 27..30 read 3 drops by one, while any
                // other tag writes the same value back. If another thread changes the counter
                // between get and compareAndSet, the swap fails and the loop rereads and retries.
                current = counter.get()
            } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current))
            Unit
        }

        5 -> run {
            val store = firstArg as AppStore; val bot = secondArg as Bot
            val state = thirdArg as ScreenState?
            val pin = if (state?.agentBot == bot.id) bot.id else null
            // The pin is the bot id only when the screen state's agentBot is this bot; a null
            // state or another bot gives a null pin.
            CrashReports.openScreen(store, pin)
            Unit
        }

        6 -> run {
            val scope = firstArg as CoroutineScopeRef; val identity = secondArg as Identity; val text = thirdArg as String
            // Returns a one-item menu whose Copy action is a StoreActionCallback built from the
            // scope, identity and text with case 1.
            val onCopy = StoreActionCallback(scope, identity, text, 1); MenuUtils.listOfItem(MenuItem("Copy", "square.on.square", action = onCopy))
        }

        7 -> run {
            val onDelete = thirdArg as ThunkAction; val manager = firstArg as ClipboardManager; val bot = secondArg as Bot
            // The copy action is an ActionDispatcher2 capturing the clipboard manager and bot with
            // case 17; the delete action is the captured thunk, flagged destructive.
            val onCopy = ActionDispatcher2(manager, bot, 17)
            val items = arrayOf(MenuItem("Copy conversation ID", "doc.on.doc", action = onCopy), MenuItem("Delete bot", "trash", destructive = true, action = onDelete))
            MenuUtils.listOfItems(items)
        }

        8 -> run {
            val computerId = firstArg as String; val context = secondArg as Context; val folded = thirdArg as MutableState2
            val set = folded.value as Set<String>
            // Membership decides the operation: minus when the id is already in the set, plus when
            // it is absent, so calling this twice with the same id undoes the first call.
            folded.value = if (computerId in set) FeatureGroupFilter.minus(set, computerId) else FeatureGroupFilter.plus(set, computerId)
            // The new value is read back from the state holder, so the set that is persisted is
            // the one just assigned.
            val value = folded.value as Set<String>
            run {
                // Mode 0 is private mode; apply writes asynchronously, so this branch does not
                // wait for the disk write.
                val prefs = context.getSharedPreferences("bralafen-roster", 0)
                val editor = prefs.edit()
                editor.putStringSet("foldedComputers", value)
                editor.apply()
            }
        }

        9 -> run {
            // WorkspaceSection hands (draft, the folder picker, the draft's update): the ThunkAction-second constructor keeps the picker third.
            val draft = firstArg as BotDraft; val chooseFolder = thirdArg as ThunkAction; val update = secondArg as SingleArgFunction
            // Own folder is selected when cwd is empty and the project entry when it is not, so
            // exactly one of the two items shows as selected.
            val ownFolder = draft.cwd.isEmpty(); val useOwnFolder = ActionDispatcher2(update, draft, 21)
            val item = MenuItem("Own folder", action = useOwnFolder, selected = ownFolder)
            val hasProject = draft.cwd.isNotEmpty()
            val items = arrayOf(item, MenuItem("Choose project folder…", action = chooseFolder, selected = hasProject))
            MenuUtils.listOfItems(items)
        }

        10 -> run {
            val requester = firstArg as ViewRequester
            // boundsOf may return null; in that case the branch returns null without touching the
            // scroller.
            val rect = ViewRequester.boundsOf(requester, secondArg as LayoutPosition, thirdArg as ActionDispatcher2)
            var result: Any? = null
            if (rect != null) {
                val scroller = requester.scroller
                // A viewport size packed as -1 is treated as not yet placed, and illegalState is
                // called before any offset is computed.
                if (PackedSize.sameSize(scroller.viewportSize, -1L)) {
                    StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // The xor flips the sign of both packed coordinates.
                result = rect.translate(
                    scroller.bringIntoViewOffset(rect, scroller.currentViewportSize(), 0L) xor 0x8000000080000000uL.toLong()
                )
            }
            result
        }

        11 -> run {
            val store = firstArg as AppStore; val entry = secondArg as Entry; val emoji = thirdArg as String
            val id = entry.id
            val items = arrayOf(NamedValue("entryId", id), NamedValue("emoji", emoji))
            // The command body carries entryId and emoji, and the fourth argument is built as
            // react: plus the entry id, e.g. react:42 for entry 42.
            command(store, "react", body(items), "react:" + entry.id)
            Unit
        }

        12 -> run {
            val bot = firstArg as Bot; val openGroup = secondArg as SingleArgFunction; val request = thirdArg as MutableState2
            // Group bots open through the callback; any other kind stores a fresh DetailsRequest,
            // replacing whatever request was held.
            if (bot.kind == "group") openGroup(bot) else request.value = DetailsRequest()
            Unit
        }

        13 -> run {
            val limit = firstArg as Long?; val update = secondArg as SingleArgFunction; val tokens = thirdArg as CompactionTokens
            // A null limit does nothing; otherwise the tokens are fitted to the limit and the
            // result goes to update.
            if (limit != null) update(tokens.fit(limit))
            Unit
        }

        14 -> run {
            val url = firstArg as String; val launcher = secondArg as UrlLauncher; val error = thirdArg as MutableState2
            // Any Throwable from openUrl is wrapped in an ErrorHolder instead of propagating, and
            // only that outcome sets the error text.
            val outcome = try {
                launcher.openUrl(url)
                Unit
            } catch (e: Throwable) {
                ErrorHolder(e)
            }
            if (outcome is ErrorHolder) error.value = "Couldn't open the sign-in browser."
            Unit
        }

        15 -> run {
            (firstArg as SingleArgFunction).invoke((secondArg as ComputerSelection).toggling((thirdArg as AppState).computer.id))
            Unit
        }

        16 -> run {
            val callback = thirdArg as ThunkAction; val select = firstArg as SingleArgFunction; val value = secondArg as String
            // The callback runs before the value is selected.
            callback(); select.invoke(value)
            Unit
        }

        17 -> run {
            val node = firstArg as ScrollContainerNode; val envelope = secondArg as ObjectBox; val spec = thirdArg as ScrollSpec
            // Settles queued bring-into-view requests from the newest end. Each request whose
            // bounds are null or already visible is removed and resumed, and the loop stops at the
            // first one still off-screen or when the queue is empty.
            val requests = node.pendingRequests
            while (true) {
                val items = requests.items
                var index = items.size
                if (index == 0) break
                if (index == 0) {
                    VectorChecks.noSuchElement("MutableVector is empty.")
                    return@run null
                }
                index--
                val rect = (items.content[index] as ViewRequest).bounds.invoke() as LayoutRect?
                if (rect != null && !ScrollContainerNode.isRectVisible(node, rect, 0L, 0L, 3)) break
                // Removes the same last element that was just checked and resumes its waiting
                // coroutine with success.
                val current = requests.items
                (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(kotlin.Result.success(Unit))
            }
            // Once the focused bounds are fully visible, tracking is switched off, so this check
            // is skipped on later calls.
            if (node.trackFocused) {
                val focused = node.focusedBounds.invoke() as LayoutRect?
                if (focused != null && ScrollContainerNode.isRectVisible(node, focused, 0L, 0L, 3)) node.trackFocused = false
            }
            // The delta is written into the envelope for the caller after the queue has been
            // pruned.
            envelope.value = node.computeScrollDelta(spec, 0L)
            Unit
        }

        18 -> run {
            // secondArg is the selected key; each option's first value is compared to it by
            // equality to mark the selected item.
            val options = firstArg as ArrayList<*>; val select = thirdArg as SingleArgFunction
            val size = options.size
            val items = ArrayList<MenuItem>(size)
            var index = 0
            while (true) {
                if (index >= size) break
                val option = options[index] as AnnotatedValue
                val key = option.first; val label = option.second as String
                val selected = key == secondArg
                // Each item's action is an ActionThunk capturing the select function and that
                // option's key with case 0.
                val onClick = ActionThunk(0, select, key)
                items.add(MenuItem(label, selected = selected, action = onClick))
                index++
            }
            items
        }

        19 -> run {
            // Writes secondArg into slot 0 and thirdArg into slot 1; an array shorter than two
            // slots throws.
            val slots = firstArg as Array<String?>; slots[0] = secondArg as String?; slots[1] = thirdArg as String?
            Unit
        }

        20 -> {
            // Sets the icon from the captured URI, which may be null.
            setIcon(firstArg as AppStore, secondArg as String, thirdArg as Uri?)
            Unit
        }

        21 -> {
            // Sets the icon from the held text, trimmed, with the URI passed as null.
            setIcon(firstArg as AppStore, secondArg as String, null, ((thirdArg as MutableState2).value as String).trim())
            Unit
        }

        22 -> run {
            val send = firstArg as SingleArgFunction; val session = secondArg as androidx.compose.ui.focus.FocusManager; val input = thirdArg as MutableState2
            val text = input.value as String
            // Blank input is ignored; otherwise the trimmed text is sent, the field is cleared and
            // focus is dropped, e.g. "  hi " sends "hi".
            if (text.isNotBlank()) { send(text.trim()); input.value = ""; session.clearFocus() }
            Unit
        }

        23 -> run {
            openDevServer(firstArg as `DevServerTap$Open`, secondArg as UrlLauncher, thirdArg as AppStore)
            Unit
        }

        24 -> run {
            // The current text is fetched by calling the thunk at start time, so dictation begins
            // from the latest text rather than one captured earlier.
            val dictation = firstArg as Dictation; val currentText = thirdArg as ThunkAction; dictation.start(secondArg as (SwitchLambda4) -> kotlin.Unit, currentText() as String)
            Unit
        }

        25 -> run {
            val context = firstArg as Context; val start = thirdArg as ThunkAction; val requester = secondArg as PermissionRequester
            // Starts at once when RECORD_AUDIO is already granted; otherwise asks the requester
            // and does not start here.
            if (PermissionHelper.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED) start() else requester.request("android.permission.RECORD_AUDIO")
            Unit
        }

        26 -> run {
            val submit = firstArg as ComposableFunction2; val sitting = secondArg as ExamSitting; val files = thirdArg as MutableState2
            // Submits the sitting id together with the file list held in the state at the moment
            // of the call.
            submit.invoke(sitting.id, files.value as List<*>)
            Unit
        }

        27 -> run {
            val progress = firstArg as ExamTaskProgress; val list = secondArg as List<*>; val selection = thirdArg as MutableState2
            // Selects the first delivered file for the task; an empty list makes first() throw
            // NoSuchElementException.
            selection.value = NamedValue(progress.taskId, (list.first() as ExamDeliveredFile).name)
            Unit
        }

        28 -> run {
            val progress = firstArg as ExamTaskProgress; val file = secondArg as ExamDeliveredFile; val selection = thirdArg as MutableState2
            // Same selection as case 27, but for a file that was chosen explicitly.
            selection.value = NamedValue(progress.taskId, file.name)
            Unit
        }

        else -> run {
            // Reached by caseId 29 from the session constructor and by any caseId with no numbered
            // branch.
            val session = firstArg as ComposeSession
            val writer = secondArg as OpWriter; val position = thirdArg as PositionState
            val recorder = session.recorder; val savedWriter = recorder.writer
            // Runs the insertion against the given writer and position, restoring all swapped state afterwards.
            try {
                recorder.writer = writer
                // Node counts and the count map are cleared for the insertion and restored,
                // together with the position, in the matching finally.
                val savedPosition = session.positionState; val savedCounts = session.groupNodeCounts; val savedCountMap = session.groupCountMap
                session.groupNodeCounts = null; session.groupCountMap = null
                try {
                    session.positionState = position
                    val savedRecording = recorder.isRecording
                    try {
                        // Recording is turned off during the insertion and put back even if
                        // runInsertion throws.
                        recorder.isRecording = false
                        session.runInsertion(null, null)
                    } finally {
                        recorder.isRecording = savedRecording
                    }
                } finally {
                    session.positionState = savedPosition; session.groupNodeCounts = savedCounts; session.groupCountMap = savedCountMap
                }
            } finally {
                // The writer is restored last, after the inner finally blocks, so state unwinds in
                // reverse order of setup.
                recorder.writer = savedWriter
            }
            Unit
        }
    }
}
