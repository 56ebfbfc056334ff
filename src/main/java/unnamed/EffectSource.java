package unnamed;

/** What the effects of SettingsLanguageLambda's default kind run for; key is their key. */
public final class EffectSource {
    public EffectKey key;
}
