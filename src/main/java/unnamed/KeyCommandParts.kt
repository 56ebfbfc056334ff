package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

// The older text field's key handling (Compose foundation's TextFieldKeyInput) under the merged
// lambdas' names.

/** Compose's text edit command that inserts text at the cursor. */
typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand

/** The editing keys, in the order of their ordinals. */
enum class EditKeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END,
    LINE_LEFT, LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN,
    SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD,
    SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

/** A field's value: its text and packed selection (TextFieldValue). */
class BrushSpec(@JvmField val annotatedText: AnnotatedString, @JvmField val selection: Long) {
    companion object {
        /** A copy of the value (copy with defaults): bits 1 and 2 of mask keep the value's own text and selection. */
        @JvmStatic fun copyWith(value: BrushSpec, annotatedText: AnnotatedString, selection: Long, mask: Int): BrushSpec =
            BrushSpec(if (mask and 1 != 0) value.annotatedText else annotatedText, if (mask and 2 != 0) value.selection else selection)
    }

    override fun equals(other: Any?): Boolean =
        other is BrushSpec && other.selection == selection && other.annotatedText == annotatedText

    override fun hashCode(): Int = annotatedText.hashCode() * 31 + selection.hashCode()
}

/** The column a vertical move keeps to. */
class CursorMemory {
    @JvmField var preferredX: Float? = null
}

/** One step of a key edit (TextFieldPreparedSelection): the value, the moved selection and the moves. */
interface LogCaptureTask {
    val value: BrushSpec
    val annotatedText: AnnotatedString
    val selection: Long
    val cursorMemory: CursorMemory
    val layoutInfo: TextLayoutResult?
    val pageInfo: TextLayoutResult?
    fun isLtr(): Boolean
    fun setSelection(start: Int, end: Int)
    fun extendSelection()
    fun moveCursorLeft()
    fun moveCursorRight()
    fun moveToNextParagraph()
    fun moveToPreviousParagraph()
    fun moveToLineStart()
    fun moveToLineEnd()
    fun nextWordOffset(): Int?
    fun previousWordOffset(): Int?
    fun precedingCharacterIndex(): Int
    fun nextCharacterIndex(): Int?
    fun lineStartOffset(): Int
    fun lineEndOffset(): Int
    fun lineOffsetBy(layout: TextLayoutResult, lines: Int): Int
    fun pageOffsetBy(layout: TextLayoutResult, pages: Int): Int

    /** Deletes the selection when there is one, else applies the command made by [command]; null when nothing changes. */
    fun deleteWith(command: EditCommandLambda): List<Any?>?
}

/** The field's clipboard actions. */
interface FieldClipboardActions {
    fun copy(cancelSelection: Boolean)
    fun paste()
    fun cut()
}

/** Runs the field's keyboard action for an IME action. */
interface ImeActionRunner {
    val handlers: KeyboardActionHandler
}

interface KeyboardActionsHolder {
    val runner: ImeActionRunner
}

interface KeyInputState {
    val keyboardActions: KeyboardActionsHolder
}

/** A text field's key input (TextFieldKeyInput): what a key command reads and changes. */
interface ComposeArgs {
    val state: KeyInputState
    val clipboardActions: FieldClipboardActions
    val singleLine: Boolean
    val imeAction: Int
    val history: UndoHistory
    val onValueChange: UnaryFunction
    fun applyCommands(commands: List<*>)
}

/** One undo or redo step: the value and the step below it. */
class HistoryEntry(@JvmField var next: Any?, @JvmField val value: Any?, @JvmField val merged: Boolean, @JvmField val kind: Byte)

/** The field's undo history (UndoManager). */
class UndoHistory(private val maxStoredChars: Int = 100_000) {
    @JvmField var undoStack: HistoryEntry? = null
    @JvmField var redoStack: HistoryEntry? = null
    @JvmField var storedChars: Int = 0

    /** Records the value as an undo step: a value with the same text replaces the top step. */
    fun record(value: BrushSpec) {
        val top = undoStack
        if (top != null && value == top.value) return
        if (top != null && value.annotatedText.text == (top.value as BrushSpec).annotatedText.text) {
            undoStack = HistoryEntry(top.next, value, top.merged, top.kind)
            return
        }
        undoStack = HistoryEntry(top, value, false, 8)
        redoStack = null
        storedChars += value.annotatedText.text.length
        // The oldest steps go first when the history holds too much text.
        while (storedChars > maxStoredChars) {
            var entry = undoStack ?: break
            if (entry.next == null) break
            while ((entry.next as HistoryEntry).next != null) entry = entry.next as HistoryEntry
            storedChars -= ((entry.next as HistoryEntry).value as BrushSpec).annotatedText.text.length
            entry.next = null
        }
    }
}

/**
 * The delete commands of the key kinds (21 to 26): previous and next character, previous and
 * next word, to the line start and to the line end.
 */
class EditCommandLambda(val kind: Byte) : (LogCaptureTask) -> Any? {
    override fun invoke(edit: LogCaptureTask): Any? {
        val end = SelectionRange.end(edit.selection)
        return when (kind.toInt()) {
            21 -> DeleteSurroundingTextCommand(end - edit.precedingCharacterIndex(), 0)
            22 -> edit.nextCharacterIndex()?.let { DeleteSurroundingTextCommand(0, it - end) }
            23 -> edit.previousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            24 -> edit.nextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            25 -> DeleteSurroundingTextCommand(end - edit.lineStartOffset(), 0)
            else -> DeleteSurroundingTextCommand(0, edit.lineEndOffset() - end)
        }
    }
}

/** The unreachable branch of an exhaustive when. */
object Branches {
    @JvmStatic fun unexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
