package unnamed;

/** Renders content under a key (SettingsLanguageLambda's default kind). */
public interface EffectHolder {
    void render(EffectKey key, ComposableContent content, UiComposer composer, int changed);
}
