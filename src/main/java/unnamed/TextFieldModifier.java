/*
 * Modifier node that links a text field to an InputSession: attaching registers this node as the
 * session's attached node, detaching hands it back to the session, and the latest input value is
 * kept in Compose state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class TextFieldModifier extends Node implements TextInputNode, CompositionLocalReader, PositionAwareNode {
  public InputSession pointerInput;
  public CameraSessionState textState;
  public TextLayoutDelegate handler;
  public final MutableState inputValue;

  public TextFieldModifier(InputSession pointerInput, CameraSessionState textState, TextLayoutDelegate handler) {
    this.pointerInput = pointerInput;
    this.textState = textState;
    this.handler = handler;
    this.inputValue = ComposeHelpers.createMutableState(null);
  }

  @Override
  public final void onAttach() {
    InputSession session = this.pointerInput;
    // An already attached node is reported through Logger2.illegalState, and if that call returns,
    // this node replaces it.
    if (session.attachedNode != null) {
      Logger2.illegalState("Expected textInputModifierNode to be null");
    }

    session.attachedNode = this;
  }

  @Override
  public final void onDetach() {
    this.pointerInput.detach(this);
  }

  @Override
  public final void setInputValue(Owner owner) {
    this.inputValue.setValue(owner);
  }
}
