package unnamed;

/** The key two effects and their content are keyed on (SettingsLanguageLambda's default kind). */
public interface EffectKey {
}
