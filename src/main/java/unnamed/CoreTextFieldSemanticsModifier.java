package unnamed;

/**
 * Holds the text-field semantics inputs. createNode builds a TextFieldController from them, and
 * updateNode copies them into an existing one.
 */
public final class CoreTextFieldSemanticsModifier extends KeyBase {
    public final Wrapper transformedText;
    public final AnnotatedString2 value;
    public final CameraSessionState state;
    public final boolean enabled;
    public final boolean isPassword;
    public final AnimationState offsetMapping;
    public final TextLayoutDelegate manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(
        Wrapper wrapper,
        AnnotatedString2 annotatedString2,
        CameraSessionState cameraSessionState,
        boolean bl,
        boolean bl2,
        AnimationState animationState,
        TextLayoutDelegate textFieldDelegate,
        ImeOptions imeOptions,
        FocusRequester focusRequester
    ) {
        transformedText = wrapper;
        value = annotatedString2;
        state = cameraSessionState;
        enabled = bl;
        isPassword = bl2;
        offsetMapping = animationState;
        manager = textFieldDelegate;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Node createNode() {
        TextFieldController textFieldController = new TextFieldController();
        textFieldController.transformedText = transformedText;
        textFieldController.value = value;
        textFieldController.state = state;
        textFieldController.enabled = enabled;
        textFieldController.isPassword = isPassword;
        textFieldController.offsetMapping = offsetMapping;
        textFieldController.manager = manager;
        textFieldController.imeOptions = imeOptions;
        textFieldController.focusRequester = focusRequester;
        // Points the manager's listener at the new controller.
        textFieldController.manager.listener = new ControllerAction(textFieldController, (byte) 4);
        return textFieldController;
    }

    @Override
    public final void updateNode(Node node) {
        TextFieldController textFieldController = (TextFieldController)node;
        // Old values are captured before being overwritten so that changes can be detected below.
        boolean bl = textFieldController.enabled;
        boolean bl2 = textFieldController.isPassword;
        ImeOptions imeOptions = textFieldController.imeOptions;
        TextLayoutDelegate textFieldDelegate = textFieldController.manager;
        textFieldController.transformedText = transformedText;
        textFieldController.value = value;
        textFieldController.state = state;
        textFieldController.enabled = enabled;
        textFieldController.isPassword = isPassword;
        textFieldController.offsetMapping = offsetMapping;
        textFieldController.manager = manager;
        textFieldController.imeOptions = this.imeOptions;
        textFieldController.focusRequester = focusRequester;
        // Requests a remeasure when enabled, imeOptions or isPassword changed, or when
        // PackedRange.isValid rejects the value's text.
        if (textFieldController.enabled != bl || textFieldController.enabled != bl || !Objects2.equal(textFieldController.imeOptions, imeOptions) || isPassword != bl2 || !PackedRange.isValid(textFieldController.value.text)) {
            ComposeHelpers.requestRemeasure(textFieldController);
        }
        TextLayoutDelegate textFieldDelegate2 = textFieldController.manager;
        // The listener is replaced only when the manager instance itself changed, so most updates
        // create no new ControllerAction.
        if (textFieldDelegate2 != textFieldDelegate) {
            textFieldDelegate2.listener = new ControllerAction(textFieldController, (byte) 0);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier textFieldSemanticsModifier = (CoreTextFieldSemanticsModifier)object;
        // state and manager are compared by identity, and value, imeOptions and focusRequester
        // through Objects2.equal; hashCode covers the same fields so that equal modifiers hash
        // alike.
        if (!transformedText.equals(textFieldSemanticsModifier.transformedText)) {
            return false;
        }
        if (!Objects2.equal(value, textFieldSemanticsModifier.value)) {
            return false;
        }
        if (state != textFieldSemanticsModifier.state) {
            return false;
        }
        if (enabled != textFieldSemanticsModifier.enabled) {
            return false;
        }
        if (isPassword != textFieldSemanticsModifier.isPassword) {
            return false;
        }
        if (!offsetMapping.equals(textFieldSemanticsModifier.offsetMapping)) {
            return false;
        }
        if (manager != textFieldSemanticsModifier.manager) {
            return false;
        }
        if (!Objects2.equal(imeOptions, textFieldSemanticsModifier.imeOptions)) {
            return false;
        }
        return Objects2.equal(focusRequester, textFieldSemanticsModifier.focusRequester);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, multiplying by 31 between steps.
        int result = transformedText.hashCode() * 31;
        result = (value.hashCode() + result) * 31;
        // The middle flag is the constant readOnly=false.
        result = FormatKt.combineHash(FormatKt.combineHash(FormatKt.combineHash((state.hashCode() + result) * 31, 31, false), 31, enabled), 31, isPassword);
        result = (offsetMapping.hashCode() + result) * 31;
        result = (manager.hashCode() + result) * 31;
        result = (imeOptions.hashCode() + result) * 31;
        return focusRequester.hashCode() + result;
    }

    @Override
    public final String toString() {
        // readOnly is printed as a fixed false, matching the constant hashed in hashCode.
        return "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value + ", state=" + state + ", readOnly=false, enabled=" + enabled + ", isPassword=" + isPassword + ", offsetMapping=" + offsetMapping + ", manager=" + manager + ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ")";
    }
}
