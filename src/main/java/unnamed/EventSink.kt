/*
 * A single flow collector class whose kind byte picks how each emitted value is handled, casting
 * target to the receiver that kind expects; several kinds ignore the value and treat each emission
 * as a signal.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlinx.coroutines.flow.FlowCollector

class EventSink(val target: Any?, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { when (kind.toInt()) {
        // Handwriting starts only on API 34 or later; on older versions the emission does nothing.
        0 -> { val session = target as TextInputSession; if (Build.VERSION.SDK_INT >= 34) {
            Api34Impl.startHandwriting(session.handwritingManager(), session.view as View)
        } }
        1 -> (target as TextInputSession).refresh()
        2 -> { val event = value as RelayEvent; val relay = target as EventRelay; val events = relay.events; if (event is OpenEvent) { events.emit(event) } else if (event is UpdateEvent) { events.emit(event) } else if (event is CloseEvent) { relay.closeRequests.emit(Unit) } }
        3 -> { val session = (target as CursorAnchorMonitor).session; session.inputManager().updateCursorAnchorInfo(session.view as View, value as CursorAnchorInfo) }
        4 -> { val reloader = target as Reloader; if (reloader.status.current() !is LoadingStatus) { reloader.reload(true) } }
        // Null values are sent as Sentinels.NULL_VALUE instead of null.
        5 -> (target as ChannelSource).channel.send(value ?: Sentinels.NULL_VALUE)
        // Stores the value, then throws to stop the upstream collection, so only one value is
        // kept.
        6 -> { (target as ObjectHolder).element = value; throw CollectionAborted(this) }
        7 -> (target as ProgressHolder).progress.update((value as Number).toFloat())
        // Clears pending on every emission; the value must be a String or the cast throws.
        8 -> { value as String; (target as InputScreenModel).pending.value = false }
        else -> { val outcome = value as Outcome; val relay = target as OutcomeRelay; synchronized(relay.lock) { if (outcome is OutcomeValue) { val wrapper = PayloadWrapper(outcome.value as OutcomePayload); relay.latest = wrapper; relay.publish(OutcomeValue(wrapper)) } else { relay.publish(outcome) } } }
    } }

}
