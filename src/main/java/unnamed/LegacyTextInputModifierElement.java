/*
 * Modifier element that builds and refreshes a pointerInputNodeHolder from an adapter, a text
 * state and a selection manager. create makes a fresh node; update rewires an existing node in
 * place. Through the adapter's textInputModifierNode slot, update keeps an attached node and its
 * adapter linked to each other.
 */
package unnamed;

final class LegacyTextInputModifierElement extends KeyBase {
    public final PlatformApis serviceAdapter;
    public final CameraSessionState legacyState;
    public final TextLayoutDelegate selectionManager;

    public LegacyTextInputModifierElement(
            PlatformApis serviceAdapter,
            CameraSessionState legacyTextFieldState,
            TextLayoutDelegate textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyTextFieldState;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final Node create() {
        return new pointerInputNodeHolder(serviceAdapter, legacyState, selectionManager);
    }

    @Override
    public final void update(Node node) {
        pointerInputNodeHolder inputNode = (pointerInputNodeHolder) node;
        // The old adapter is stopped and detached before the field is replaced. Doing it
        // afterwards would stop the new adapter and leave the old one holding the node.
        if (inputNode.isAttached) {
            inputNode.pointerInput.stopInput();
            inputNode.pointerInput.detachNode(inputNode);
        }
        PlatformApis adapter = serviceAdapter;
        inputNode.pointerInput = adapter;
        // Only attached nodes are registered. The slot is expected to be empty, and illegalState
        // is called when it is not, before the node takes the slot.
        if (inputNode.isAttached) {
            if (adapter.textInputModifierNode != null) {
                Errors.illegalState("Expected textInputModifierNode to be null");
            }
            adapter.textInputModifierNode = inputNode;
        }
        inputNode.textState = legacyState;
        inputNode.handler = selectionManager;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LegacyTextInputModifierElement)) return false;
        LegacyTextInputModifierElement other = (LegacyTextInputModifierElement) o;
        // The adapter is compared with areEqual; the state and selection manager are compared by
        // identity. hashCode stays consistent with this because identical objects hash alike.
        return Objects2.areEqual(serviceAdapter, other.serviceAdapter)
                && legacyState == other.legacyState
                && selectionManager == other.selectionManager;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced, so a null field throws NullPointerException here.
        int result = serviceAdapter.hashCode();
        result = 31 * result + legacyState.hashCode();
        result = 31 * result + selectionManager.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter
                + ", legacyTextFieldState=" + legacyState + ", textFieldSelectionManager="
                + selectionManager + ")";
    }
}
