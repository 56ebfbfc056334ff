package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.WindowInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A text field's node (a copy of Compose's TextFieldDecoratorModifierNode, which Compose keeps
 * internal) as its copied lambdas read it (EditorActionsLambda, TaskRunner kind 4).
 */
public abstract class SelectionOwner extends Modifier.Node
        implements CompositionLocalConsumerModifierNode, ModifierLocalModifierNode {
    /** The field's focusable part. */
    public SelectionHandles handles;
    /** The window's info, read again whenever the node's observed reads change. */
    public WindowInfo layoutState;
    /** The field's selection state. */
    public FieldSelectionState selection;
    /** The field's text state. */
    public TransformedFieldText state;
    /** The toolbar and handles observer, running while the field is focused. */
    public Job focusJob;
    /** The input session's job while a session runs. */
    public Job session;

    public CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    /** Focused when the focus target holds focus and the window has focus. */
    public boolean isFocused() {
        return handles.node.getFocusState().isFocused() && layoutState != null && layoutState.isWindowFocused();
    }

    public SoftwareKeyboardController keyboardController() {
        return (SoftwareKeyboardController) BorderSpec.currentValueOf(this, CompositionLocalsKt.getLocalSoftwareKeyboardController());
    }

    /** Starts the platform text input session (fromTap: a tap asked for it). */
    public abstract void startSession(boolean fromTap);
}
