/*
 * Packs many small deferred actions into one callback type. Each instance holds two untyped
 * operands and an op code, and invoke casts the operands to the types that op expects and then
 * runs that action. Most cases return Unit, but 3, 12, 14, 18 and 22 return a computed value. Any
 * op outside 0 to 28 falls to the last branch, which returns a one-item text-copy list built from
 * the Context and the Entry's text. An operand of the wrong type for its op fails at its cast with
 * ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.KeyEvent
import androidx.compose.ui.text.input.TextFieldValue

import com.bralafen.android.AccountStore
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.core.AgentAuthMethod
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.Entry
import com.bralafen.android.core.OfficialBillingPlan
import com.bralafen.android.design.DialogAction
import com.bralafen.android.reconnect
import com.bralafen.android.startCheckout
import com.bralafen.android.textCopyItem

import java.util.ArrayList
import java.util.UUID

/**
 * The op byte is read again on each invoke. first and second are never reassigned here, so one
 * instance repeats the same action every time it is called.
 */
class ActionDispatcher2(val first: Any?, val second: Any?, val op: Byte) : Callback3 {
    override fun invoke(): Any? = when (op.toInt()) {
        0 -> { (first as ActionCallback).invoke(second as ActionArgument); Unit }
        1 -> {
            val action = first as Callback3
            // The counter is raised before the wrapped action runs, so the action already sees the
            // new count.
            val counter = second as Counter2
            counter.setCount(counter.getCount() + 1)
            action.invoke()
            Unit
        }
        2 -> { (first as ValueCallback).invoke(second as AgentAuthMethod); Unit }
        3 -> KeyEventHandler.handle(first as KeyEventHandler, second as KeyEvent)
        4 -> {
            val scope = first as ScrollObservation
            val bridge = second as AccessibilityBridge
            // Compares the current scroll values with the last ones recorded on the observation. A
            // side with no range or no earlier value counts as zero movement, so the first call
            // only records positions.
            val horizontal = scope.horizontalRange
            val vertical = scope.verticalRange
            val lastX = scope.lastX
            val lastY = scope.lastY
            // For example, a horizontal value of 120 with lastX 100 gives deltaX 20, which
            // triggers the refresh below.
            val deltaX = if (horizontal != null && lastX != null) (horizontal.value.invoke() as Number).toFloat() - lastX else 0.0f
            val deltaY = if (vertical != null && lastY != null) (vertical.value.invoke() as Number).toFloat() - lastY else 0.0f
            if (deltaX != 0.0f || deltaY != 0.0f) {
                val virtualId = bridge.virtualIdOf(scope.nodeId)
                val accessibilityFocused = bridge.currentNodes().get(bridge.accessibilityFocusedId) as AccessibilityBridge.NodeEntry?
                if (accessibilityFocused != null) {
                    // Bounds of the accessibility-focused node are recomputed so they follow the
                    // scroll. An IllegalStateException from this update is caught, so the rest of
                    // the refresh still runs.
                    try {
                        val focusedInfo = bridge.accessibilityFocusedInfo
                        if (focusedInfo != null) {
                            val rect = bridge.boundsOf(accessibilityFocused)
                            focusedInfo.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                // Same bounds refresh for the input-focused node, looked up by its own id.
                val inputFocused = bridge.currentNodes().get(bridge.inputFocusedId) as AccessibilityBridge.NodeEntry?
                if (inputFocused != null) {
                    try {
                        val focusedInfo = bridge.inputFocusedInfo
                        if (focusedInfo != null) {
                            val rect = bridge.boundsOf(inputFocused)
                            focusedInfo.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                bridge.view.invalidate()
                // Ranges are stored under the virtual id, and a subtree change is reported only
                // when the scrolled node is still in the current node map and has a layout node.
                val scrolled = bridge.currentNodes().get(virtualId) as AccessibilityBridge.NodeEntry?
                if (scrolled != null) {
                    val node = scrolled.node
                    if (node != null) {
                        val layoutNode = node.layoutNode
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                bridge.horizontalRanges.put(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                bridge.verticalRanges.put(virtualId, vertical)
                            }
                            bridge.notifySubtreeChanged(layoutNode)
                        }
                    }
                }
            }
            // Positions are recorded even when nothing moved, so the next call measures from these
            // values.
            if (horizontal != null) {
                scope.lastX = horizontal.value.invoke() as Float?
            }
            if (vertical != null) {
                scope.lastY = vertical.value.invoke() as Float?
            }
            Unit
        }
        // The callback's result replaces whatever the box held before.
        5 -> { (first as ObjectBox).value = (second as Callback3).invoke(); Unit }
        6 -> { (first as ExportStore).submit(second); Unit }
        7 -> {
            val store = first as AppStore
            @Suppress("UNCHECKED_CAST")
            val moves = second as ArrayList<Nothing>
            store.pendingSectionMoves.removeAll(moves)
            Unit
        }
        8 -> { val attachment = first as Attachment; val state = second as MutableState2; state.value = attachment; Unit }
        9 -> { (first as CharacterState).callback = second as Callback3; Unit }
        10 -> {
            val background = first as ShapedBackground
            val scope = second as BackgroundScope
            background.outline = background.shape.createOutline(scope.drawScope.size(), scope.layoutDirection, scope)
            Unit
        }
        11 -> {
            val owner = first as TrackerOwner
            val listener = second as TrackerListener
            val tracker = owner.tracker
            // The lock is held across the removal, the emptiness check and the unregister, so they
            // form one step for any code locking the same object. The receiver is unregistered
            // only when this call removed the listener and no listeners remain. An unknown
            // listener, or others still present, leaves the receiver registered.
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    WorkLog.instance().debug(TrackerTags.TAG, tracker.javaClass.simpleName + ": unregistering receiver")
                    tracker.context.unregisterReceiver(tracker.receiver)
                }
            }
            Unit
        }
        12 -> {
            // True only when the holder's value is true and the source reports enabled. Because &&
            // short-circuits, the source is cast and queried only when the first part is true.
            val source = first as StateObject
            (second as StateHolder<*>).value as Boolean && (source as BooleanStateHolder).isEnabled()
        }
        13 -> {
            val value = first as TextFieldValue
            val state = second as MutableState2
            // Only selection and composition are compared. The state is written when either
            // differs and is left as it is otherwise.
            if (!TextRanges.equal(value.selection, (state.value as TextFieldValue).selection) ||
                value.composition != (state.value as TextFieldValue).composition
            ) {
                state.value = value
            }
            Unit
        }
        14 -> {
            // Applies the stored transforms to the view state's content in list order, writes the
            // outcome back and returns it. With no view state, or when the content ends up null,
            // the passed-in fallback is returned.
            val viewState = first as ContentTransforms?
            var result = second as StyledContent?
            if (viewState != null) {
                val transforms = viewState.transforms
                val empty = transforms.isEmpty()
                var content = viewState.content
                if (!empty) {
                    // Each transform edits the content through a shared builder
                    val builder = ContentBuilder(content)
                    val size = transforms.size
                    for (index in 0 until size) {
                        (transforms.get(index) as ValueCallback).invoke(builder)
                    }
                    content = builder.content
                }
                // The content is written back even when there are no transforms. The state may
                // then hold null while the fallback is returned.
                viewState.content = content
                if (content != null) {
                    result = content
                }
            }
            result
        }
        15 -> {
            val index = first as Int?
            val callback = second as ValueCallback
            if (index != null) {
                callback.invoke(index)
            }
            Unit
        }
        16 -> { startCheckout(first as CheckoutCallback, second as OfficialBillingPlan); Unit }
        17 -> {
            val manager = first as ClipboardManager?
            val bot = second as Bot
            // With no clipboard manager nothing is copied. The clip label is fixed and the copied
            // text is the bot's id.
            manager?.setPrimaryClip(ClipData.newPlainText("Bot ID", bot.id))
            Unit
        }
        18 -> {
            val pair = first as NamedValue?
            val store = second as AccountStore
            var action: DialogAction? = null
            // Builds a single delete action for the given key and bot. Its wording switches to the
            // group text only when the kind is exactly "group". With no pair, null is handed to
            // the list helper.
            if (pair != null) {
                val key = pair.first as String
                val bot = pair.second as Bot
                action = DialogAction(
                    if (bot.kind == "group") "Delete group chat" else "Delete bot and its conversation",
                    false,
                    AccountBotAction(store, key, bot, 1.toByte()),
                    12
                )
            }
            SharedUtils.optionalList(action)
        }
        19 -> {
            val states = first as ArrayList<*>
            val accounts = second as AccountStore
            val size = states.size
            // Each app state's computer id is looked up in the account store. Ids with no store
            // are skipped and the rest are reconnected, so a repeated id reconnects again.
            var index = 0
            while (index < size) {
                val element = states.get(index)
                index++
                val appStore = accounts.store((element as AppState).computer.id)
                if (appStore != null) {
                    appStore.reconnect()
                }
            }
            Unit
        }
        20 -> {
            val states = first as ArrayList<*>
            val callback = second as ValueCallback
            // The callback gets the computer id of the app state the list helper returns, and is
            // skipped when that is null.
            val state = ListUtils.elementOrNull(states) as AppState?
            if (state != null) {
                callback.invoke(state.computer.id)
            }
            Unit
        }
        // The copy has an empty cwd (the bot's own folder), and the passed-in draft keeps its own.
        21 -> { (first as ValueCallback).invoke((second as BotDraft).copy(cwd = "")); Unit }
        22 -> {
            // A rect from the source is used when present. Otherwise, when the owner's node is
            // attached, a rect is built at origin 0 with the owner's size, and null is returned
            // when it is not attached. owner must be non-null whenever the source is missing or
            // yields null.
            val rectSource = first as Callback3?
            val owner = second as Owner?
            (rectSource?.invoke() as LayoutRect?)
                ?: if (owner!!.node().isAttached) RectFactory.fromOriginAndSize(0L, SharedUtils.toSize(owner.size)) else null
        }
        23 -> { val holder = first as CallbackHolder; val payload = second as CallbackPayload; holder.callback.invoke(payload); Unit }
        // Cases 24 to 26 each unregister a camera availability callback; 25 reaches the manager
        // through the monitor.
        24 -> { val cameraManager = first as CameraManager; val callback = second as AvailabilityWatcher; cameraManager.unregisterAvailabilityCallback(callback); Unit }
        25 -> { val monitor = first as CameraMonitor; val callback = second as CameraAvailabilityCallback; monitor.cameraManager.unregisterAvailabilityCallback(callback); Unit }
        26 -> { val cameraManager = first as CameraManager; val callback = second as CameraAvailabilityCallback; cameraManager.unregisterAvailabilityCallback(callback); Unit }
        27 -> {
            val name = first as String
            val controller = second as WorkController
            val database = controller.database
            // The task goes to the database first, and scheduling follows with the controller's
            // configuration, database and schedulers.
            database.o(DatabaseTask(database, name, controller, 5.toByte()))
            SchedulerDispatch.schedule(controller.configuration, database, controller.schedulers)
            Unit
        }
        28 -> {
            val controller = first as WorkController
            val id = second as UUID
            val database = controller.database
            // Same order as case 27, but the task is keyed by the work id and built with task op
            // 9.
            database.o(WorkTask(controller, id, 9.toByte()))
            SchedulerDispatch.schedule(controller.configuration, controller.database, controller.schedulers)
            Unit
        }
        else -> SharedUtils.singleItemList((first as Context).textCopyItem((second as Entry).text))
    }
}
