@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The effects, observers and small holders that the merged lambdas register and read, under their
// names.

/** What a DisposableEffect's body runs in. */
typealias EffectScope = DisposableEffectScope

/** The owner whose lifecycle an effect observes. */
typealias LifecycleHost = LifecycleOwner

/** The lifecycle event an effect waits for. */
typealias ObserverAction = Lifecycle.Event

/** The scope a resume effect runs its body in. */
typealias ObserverTarget = LifecycleResumePauseEffectScope

/** A saveable state holder's registry for one key. */
typealias ImageHolder = SaveableStateRegistry

/** A span's style. */
typealias TextStyleSpan = SpanStyle

/** Content pasted or dropped into a field. */
typealias PasteConfig = TransferPayload

/** Where the content came from: 0 keyboard, 1 drag and drop, 2 clipboard. */
val TransferableContent.mode: Int
    get() = when (source) {
        TransferableContent.Source.Keyboard -> 0
        TransferableContent.Source.DragAndDrop -> 1
        else -> 2
    }

/** A captured value that a callback sets and a later one reads (Kotlin's Ref.ObjectRef). */
class ValueRef {
    @JvmField var value: Any? = null
}

/** A flag set by one callback and read by another. */
class AppLifecycle {
    @JvmField var value: Boolean = false
}

/**
 * Kind 2: calls the current callback in [state] when [action]'s event comes (LifecycleEventEffect);
 * kind 3: on resume, stores what [action] makes in [state].
 */
class LifecycleEventHandler(val action: Any?, val state: MutableState<Any?>, val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind.toInt()) {
            2 -> if (event == action) (state.value as () -> Any?).invoke()
            else -> if (event == Lifecycle.Event.ON_RESUME) state.value = (action as () -> Any?).invoke()
        }
    }
}

/** Removes the observer from the owner's lifecycle: the overlay's dispose action (its kinds other than 0). */
typealias ObserverDisposer = com.bralafen.android.design.`OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1`

/**
 * A resume effect (LifecycleResumeEffect): on resume runs [effects] in the scope and keeps its
 * result in [result]; on pause runs that result's pause part.
 */
class LifecycleResultObserver(
    val scope: LifecycleResumePauseEffectScope,
    val result: ValueRef,
    val effects: UnaryFunction,
) : LifecycleEventObserver {
    private var resumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (!resumed) {
                result.value = effects.invoke(scope)
                resumed = true
            }
            Lifecycle.Event.ON_PAUSE -> if (resumed) {
                (result.value as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                resumed = false
            }
            else -> {}
        }
    }
}

/**
 * Kind 1: removes a resume effect's observer and runs the result's dispose part; kind 2: drops a
 * saveable state holder's registry for its key and saves what it holds.
 */
class DisposeAction(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : Disposable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    /** Kind 0 of the agent model picker's refresh (a separate merged class under this name): [first] is the refresh counter. */
    constructor(first: Any?, kind: Byte) : this(first, null, null, kind)

    /** The model picker's refresh: one more refresh on the counter, which reloads the models. */
    override fun invoke() {
        if (kind.toInt() == 0) (first as androidx.compose.runtime.MutableIntState).intValue += 1
    }

    override fun dispose() {
        when (kind.toInt()) {
            1 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleResultObserver)
                ((third as ValueRef).value as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
            }
            else -> {
                val holder = first as ComposeMessage
                if (holder.holder.remove(second) === third) holder.values[second] = (third as SaveableStateRegistry).performSave()
            }
        }
    }
}

/** A saveable state holder (SaveableStateHolder): the registries in use and the saved states by key. */
interface ComposeMessage {
    val holder: MutableMap<Any?, SaveableStateRegistry>
    val values: MutableMap<Any?, Any?>
}

/** A span range: start, end and the span's item. */
data class StyleRange(val start: Int, val end: Int, val item: Any?)

/** Turns a batch of values into one result. */
interface MessageSerializer {
    fun applyAll(list: List<Any?>): Any?
}

/** A map whose values are one item or a HashTable of items. */
interface HashHolder {
    val map: Map<Any?, Any?>
}

/** A hash set's slots: elements, and metadata bytes (below 0x80 for a filled slot) packed eight to a word. */
interface HashTable {
    val elements: Array<Any?>
    val metadata: LongArray
}

/** A target that takes pinch and fling input. */
interface PinchHandler

/** Whether a handler claims an input's target. */
interface FlightHandler {
    fun handles(target: Any?, pinch: PinchHandler): Boolean
}

/** An input event to be consumed by the one that claims it. */
interface InputRegistration {
    val target: Any?
    fun consume()
}

/** A job that is relaunched when its first run fails. */
interface PendingJob {
    suspend fun run()
}

/** Where a dispatched job came from. */
interface DispatchSource

/** A session that owns a coroutine scope. */
interface ScopedSession {
    val scope: CoroutineScope
}

/** The session a relaunching continuation belongs to. */
val ContinuationBase.session: ScopedSession
    get() = this as ScopedSession

/** The relaunch of a pending job: runs it again. */
fun ContinuationLambda(owner: ContinuationBase, job: PendingJob, a: Any?, b: Any?): suspend CoroutineScope.() -> kotlin.Unit = { job.run() }

/** Launches a coroutine (launch with its defaults: a null context is the scope's, a null start is DEFAULT). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> kotlin.Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** Steps through a sequence. */
fun Collector(sequence: Sequence<*>): Iterator<Any?> = sequence.iterator()

/** The usage stats' state as the usage panel's stats row hands it on (SyncSettingRow kind 7 reads it so). */
typealias UsageCardState = com.bralafen.android.core.OfficialUsageStatsState

/** A read-only state flow's inner flow (ReadonlyStateFlow's delegate): the same values. */
val <T> StateFlow<T>.current: StateFlow<T>
    get() = this
