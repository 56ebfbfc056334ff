/*
 * Carries out an IME action code. A registered callback from keyboardActions runs first. Without
 * one, codes 6 and 5 move focus in directions 1 and 2, code 7 hides the keyboard through the
 * controller, and the other codes return false. keyboardActions and focusManager are assigned
 * after construction and must be set before the codes that read them.
 */
package unnamed;

public final class KeyboardActionHandler {
    public final KeyboardController keyboardController;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    /**
     * Fails with an exception, instead of returning null, when keyboardActions was never set.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Objects2.throwUninitialized("keyboardActions");
        throw null;
    }

    public KeyboardActionHandler(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    public final boolean performImeAction(int i) {
        SingleArgFunction action;
        if (i == 7) {
            action = getKeyboardActions().onDone;
        } else if (i == 2) {
            action = getKeyboardActions().onGo;
        } else if (i == 6) {
            // No callback is read for 6 or 5, but the getter still runs, so an unset
            // keyboardActions fails here as it does for the other codes.
            getKeyboardActions();
            action = null;
        } else if (i == 5) {
            getKeyboardActions();
            action = null;
        } else if (i == 3) {
            action = getKeyboardActions().onSearch;
        } else if (i == 4) {
            action = getKeyboardActions().onSend;
        } else if (i == 1 || i == 0) {
            action = null;
        } else {
            ShapeSpec.throwIllegalState("invalid ImeAction");
            return false;
        }
        // A callback receives this handler and replaces the default behavior below. For example,
        // code 7 with onDone set does not hide the keyboard.
        if (action != null) {
            action.invoke(this);
            return true;
        }
        if (i == 6) {
            FocusManager focusManager = this.focusManager;
            if (focusManager != null) {
                ((FocusManagerImpl) focusManager).moveFocus(1, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;
        }
        if (i == 5) {
            FocusManager focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                ((FocusManagerImpl) focusManager2).moveFocus(2, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;
        }
        // Past this point only code 7 without an onDone callback continues. For example, code 3
        // with onSearch null returns false.
        if (i != 7) {
            return false;
        }
        KeyboardController keyboardController = this.keyboardController;
        // With no controller, nothing is hidden and the action counts as unhandled.
        if (keyboardController == null) {
            return false;
        }
        ((KeyboardControllerImpl) keyboardController).hide();
        return true;
    }

    /** performImeAction under the name the merged lambdas call. */
    public final boolean runAction(int imeAction) {
        return performImeAction(imeAction);
    }
}
