package unnamed

/**
 * A text field's selection state as its node drives it (TextFieldSelectionState): the node sets
 * [focused] when the field's focus changes, and runs the toolbar and handles observer while focused.
 */
abstract class FieldSelectionState : SelectionManager {
    @JvmField var focused: Boolean = false

    override val isFocused: Boolean get() = focused

    /** Shows and hides the toolbar and handles as the text changes, while the field is focused. */
    abstract suspend fun observeToolbarAndHandles()
}
