/*
 * Runs one editor action on a SelectionOwner, chosen by the kind byte fixed at construction. Kinds
 * 0 to 11 each have a case, and any other value falls to default. invoke takes no arguments and
 * works directly on the editor's fields. Kinds 0, 6 and 10 start a SelectionTaskLambda coroutine
 * in the editor's scope. The other kinds return a lookup result, or update focus, keyboard,
 * selection mode or node invalidation.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.WindowInfo;
import kotlin.coroutines.Continuation;

public final class EditorActionsLambda implements Callback3 {
    public final byte kind;

    public final SelectionOwner editor;


    public EditorActionsLambda(SelectionOwner title, byte kind) {
        this.kind = kind;
        this.editor = title;
    }

    @Override
    public final Object invoke() {
        // Kinds that launch work or request focus return Boolean.TRUE, while state updates return
        // Unit.INSTANCE, so the result type depends on kind.
        switch (kind) {
            case 0: {
                // Each launching kind passes its own SelectionTaskLambda variant: kind 0 passes 1,
                // kind 6 passes 2 and kind 10 passes 0. The task runs in the editor scope, so
                // invoke returns before it finishes.
                ComposeUtils.launch(this.editor.coroutineScope(), null, null, new SelectionTaskLambda(this.editor, null, (byte) 1), 3);
                return Boolean.TRUE;
            }
            case 1: {
                this.editor.layoutState = (WindowInfo) NodeLookup.read(this.editor, NodeKey.layoutState);
                this.editor.selection.focused = this.editor.isFocused();
                // focusJob starts only while focused and when no job exists, so repeated calls
                // keep a single job. Losing focus cancels the job and clears the field, so the
                // next focus starts a fresh one.
                if (this.editor.isFocused() && this.editor.focusJob == null) {
                    this.editor.focusJob = ComposeUtils.launch(this.editor.coroutineScope(), null, null, new SelectionTaskLambda(this.editor, null, (byte) 4), 3);
                } else if (!this.editor.isFocused()) {
                    kotlinx.coroutines.Job scope = this.editor.focusJob;
                    if (scope != null) {
                        scope.cancel(null);
                    }
                    this.editor.focusJob = null;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NodeTree.invalidate(this.editor);
                return Unit.INSTANCE;
            }
            case 3: {
                NodeTree.invalidate(this.editor);
                return Unit.INSTANCE;
            }
            case 4: {
                return ModifierOps.lookup(this.editor);
            }
            case 5: {
                // secondarySet is picked when the lookup finds something and primarySet when it
                // returns null.
                return ModifierOps.lookup(this.editor) != null ? SupportedTypeSets.secondarySet : SupportedTypeSets.primarySet;
            }
            case 6: {
                ComposeUtils.launch(this.editor.coroutineScope(), null, null, new SelectionTaskLambda(this.editor, null, (byte) 2), 3);
                return Boolean.TRUE;
            }
            case 7: {
                return this.editor.state.textField.snapshot().text.toString();
            }
            case 8: {
                // When unfocused, focus is requested through the handles' node only if the handles
                // are attached, otherwise nothing happens. When focused, the software keyboard is
                // shown instead.
                if (!this.editor.isFocused()) {
                    SelectionHandles magnifierController = this.editor.handles;
                    if (magnifierController.attached) {
                        ClipboardHelper.requestFocus(magnifierController.node);
                    }
                } else {
                    ((SoftwareKeyboardController) this.editor.keyboardController()).show();
                }
                return Boolean.TRUE;
            }
            case 9: {
                if (!this.editor.isFocused()) {
                    SelectionHandles magnifierController2 = this.editor.handles;
                    if (magnifierController2.attached) {
                        ClipboardHelper.requestFocus(magnifierController2.node);
                    }
                }
                // Selection mode is set whether or not focus was requested first.
                this.editor.selection.setMode(SelectionMode.Selection);
                return Boolean.TRUE;
            }
            case 10: {
                ComposeUtils.launch(this.editor.coroutineScope(), null, null, new SelectionTaskLambda(this.editor, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 11: {
                // With a session already open only the keyboard is shown; otherwise
                // startSession(true) opens one.
                if (this.editor.session != null) {
                    ((SoftwareKeyboardController) this.editor.keyboardController()).show();
                } else {
                    this.editor.startSession(true);
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 11, negatives included, lands here and sets Selection mode.
            default: {
                this.editor.selection.setMode(SelectionMode.Selection);
                return Unit.INSTANCE;
            }
        }
    }
}
