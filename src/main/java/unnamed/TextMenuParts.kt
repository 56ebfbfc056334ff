package unnamed

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.builder.item
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// The text fields' context menu and selection handles (Compose foundation's text field selection
// states) under the merged lambdas' names.

/** The context menu builder of Compose (foundation's TextContextMenuBuilderScope). */
typealias ClipboardActionContext = TextContextMenuBuilderScope

/** One context menu row: key, label, icon attribute (0 for none) and click handler. */
typealias ContextMenuEntry = TextContextMenuItem

/** A clip on the clipboard. */
typealias ClipContent = ClipEntry

/** The coroutine scope the menu's clipboard actions are launched in. */
typealias TextState = CoroutineScope

/** A password field's transformation: its text is never cut or copied. */
typealias AgentLoopContext = PasswordVisualTransformation

fun TextContextMenuBuilderScope.addSeparator() = separator()

/** The builder's rows as the menu lambdas add to them: each add hands the row on to the builder. */
val TextContextMenuBuilderScope.items: MenuItems get() = MenuItems(this)

class MenuItems(private val scope: TextContextMenuBuilderScope) {
    fun add(entry: TextContextMenuItem): Boolean {
        scope.item(entry.key, entry.label, entry.leadingIcon, entry.onClick)
        return true
    }
}

/** The keys of the standard text menu rows. */
object LabelTag {
    val CUT: Any get() = TextContextMenuKeys.CutKey
    val COPY: Any get() = TextContextMenuKeys.CopyKey
    val PASTE: Any get() = TextContextMenuKeys.PasteKey
    val SELECT_ALL: Any get() = TextContextMenuKeys.SelectAllKey
    val AUTOFILL: Any get() = TextContextMenuKeys.AutofillKey
}

/** Which floating toolbar a text field shows (TextToolbarState): the Java's SelectionMode. */
typealias AgentLoopMode = SelectionMode

/** Which selection handle is dragged. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

/**
 * A selection (TextRange): [packed] holds start in the high 32 bits and end in the low 32 bits.
 * The companion reads packed selections the same way.
 */
class SelectionRange(@JvmField val packed: Long) {
    @JvmField val start: Int = start(packed)
    @JvmField val end: Int = end(packed)

    constructor(start: Int, end: Int) : this(pack(start, end))

    override fun equals(other: Any?): Boolean = other is SelectionRange && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
        @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)
        @JvmStatic fun min(packed: Long): Int = minOf(start(packed), end(packed))
        @JvmStatic fun max(packed: Long): Int = maxOf(start(packed), end(packed))
        @JvmStatic fun length(packed: Long): Int = max(packed) - min(packed)
        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}

/** A field's text and selection at one moment. */
class TextSnapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)

/** A field's text state. */
interface FieldText {
    fun snapshot(): TextSnapshot
}

/** What the clipboard holds, as last read. */
class PasteState(@JvmField val hasText: Boolean, @JvmField val hasClip: Boolean)

/** Where the field's text layout is on screen, and its offset at a position. */
interface TextLayoutState {
    fun offsetAt(position: Long): Int
}

/** A text field's selection state (BasicTextField's): menu, handles and clipboard actions. */
interface SelectionManager {
    val fieldState: FieldText
    val pasteState: PasteState
    val clipEntrySource: NullaryFunction?
    val dragPosition: MutableState<CursorOffset>
    val isEnabled: Boolean
    val isFocused: Boolean
    val layoutState: TextLayoutState
    fun isEditable(): Boolean
    fun cursorBounds(): Rect
    fun layoutHandle(): LayoutCoordinates?
    fun setDragging(dragging: Boolean)
    fun startDrag(handle: HandleKind, position: Long)
    fun setHandlesVisible(visible: Boolean)
    fun setMode(mode: AgentLoopMode)
    fun updateSelection(selection: Long)
    suspend fun cut()
    suspend fun copy()
    suspend fun paste()
    fun selectAll()
    fun autofill()
}

/** The older text field's selection manager (TextFieldSelectionManager). */
interface FieldSelectionManager {
    val transformation: VisualTransformation
    val clipboard: Any?
    val hasClipContent: State<Any?>
    fun currentValue(): BrushSpec
    fun isEditable(): Boolean
    suspend fun cut()
    suspend fun copy()
    suspend fun paste()
    fun selectAll()
    fun autofill()
}

/** A clipboard action run in a coroutine. */
interface SuspendCall {
    suspend fun call()
}

/** Kinds 0, 1, 2: cut, copy and paste of a field's selection state. */
class TextGestureHandler(val manager: SelectionManager, completion: Any?, val kind: Byte) : SuspendCall {
    override suspend fun call() {
        when (kind.toInt()) {
            0 -> manager.cut()
            1 -> manager.copy()
            else -> manager.paste()
        }
    }
}

/** Kinds 1, 2, 3: cut, copy and paste of the older field's selection manager. */
class SelectionCommandLambda(val manager: FieldSelectionManager, completion: Any?, val kind: Byte) : SuspendCall {
    override suspend fun call() {
        when (kind.toInt()) {
            1 -> manager.cut()
            2 -> manager.copy()
            else -> manager.paste()
        }
    }
}

/** Starts a clipboard action in the scope, at once on the calling thread. */
class HitTestScopeData(val scope: CoroutineScope, val action: SuspendCall, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = scope.launch(start = CoroutineStart.UNDISPATCHED) { action.call() }
}

/**
 * Kind 7: whether the menu closes after select all (it does when nothing is selected then);
 * kind 8 selects all; kind 9 asks for autofill.
 */
class SelectionActionLambda(val manager: SelectionManager, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        7 -> SelectionRange.isCollapsed(manager.fieldState.snapshot().selection)
        8 -> manager.selectAll()
        else -> manager.autofill()
    }
}

/** Kinds 0, 1, 2 of the older manager: the close check after select all, select all, autofill. */
fun ElementBase(manager: FieldSelectionManager, kind: Byte): () -> Any? = {
    when (kind.toInt()) {
        0 -> SelectionRange.isCollapsed(manager.currentValue().selection)
        1 -> manager.selectAll()
        else -> manager.autofill()
    }
}

/**
 * A menu row's click: runs the action, closes the menu unless the close check says otherwise,
 * and then shows the toolbar the row asks for.
 */
class MenuClickHandler(
    val action: () -> Any?,
    val closeCheck: (() -> Any?)?,
    val manager: SelectionManager,
    val mode: AgentLoopMode,
    val kind: Byte,
) : (TextContextMenuSession) -> kotlin.Unit {
    override fun invoke(session: TextContextMenuSession): kotlin.Unit {
        action()
        if (closeCheck == null || closeCheck.invoke() as Boolean) session.close()
        manager.setMode(mode)
    }
}

/** The older field's menu row click: runs the action and closes the menu unless the check says otherwise. */
fun Interceptor(action: () -> Any?, closeCheck: (() -> Any?)?, kind: Byte): (TextContextMenuSession) -> kotlin.Unit = { session ->
    action()
    if (closeCheck == null || closeCheck.invoke() as Boolean) session.close()
}

/** A boxed position (Offset's packed value). */
class CursorOffset(@JvmField val value: Long)

/** A position kept across a drag. */
class TimeHolder {
    @JvmField var value: Long = 0L
}

fun Rect.bottomCenter(): Offset = bottomCenter

object OffsetConversion {
    @JvmStatic fun toOffset(offset: Offset): Long = offset.packedValue
}

fun LayoutCoordinates.toRootOffset(position: Long): Long = localToRoot(Offset(position)).packedValue

object CursorMath {
    /** A collapsed selection at the offset. */
    @JvmStatic fun collapsedAt(layout: TextLayoutState, offset: Int): Long = SelectionRange.pack(offset, offset)
}
