/*
 * A mutable holder of settings state whose setters write straight to public fields, with no checks
 * or synchronization. setPrimaryCallback and setSecondaryCallback store a CallbackAction in
 * SingleArgFunction fields, and a null argument is stored as null.
 */
package unnamed;

public final class SettingsState implements SettingsStateContract {

    public boolean enabled;
    public LayoutRect scope;
    public SingleArgFunction primaryCallback;
    public ToggleHandler handlerB;
    public ToggleHandler handlerC;
    public ToggleHandler handlerD;
    public ToggleHandler handlerE;
    public ToggleHandler handlerF;
    public ToggleHandler handlerG;
    public ToggleHandler handlerH;
    public ToggleHandler handlerI;
    public SingleArgFunction secondaryCallback;

    @Override
    public void setPrimaryCallback(CallbackAction callback) {
        this.primaryCallback = callback;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setScope(LayoutRect scope) {
        this.scope = scope;
    }

    @Override
    public void setSecondaryCallback(CallbackAction callback) {
        this.secondaryCallback = callback;
    }

}
