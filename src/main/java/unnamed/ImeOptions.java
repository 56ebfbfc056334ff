/*
 * Immutable keyboard-input settings compared by value. equals and hashCode both cover all six
 * fields, and toString prints the integer codes through name formatters.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Default: multi-line, capitalization code 0, autocorrect on, keyboard type 1, IME action 1,
     * no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleSet.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleSet hintLocales;

    public ImeOptions(boolean z, int i, boolean z2, int i2, int i3, LocaleSet localeSet) {
        super();
        this.singleLine = z;
        this.capitalization = i;
        this.autoCorrect = z2;
        this.keyboardType = i2;
        this.imeAction = i3;
        this.hintLocales = localeSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImeOptions) {
            ImeOptions imeOptions = (ImeOptions) other;
            // All five primitive fields must match exactly; the locale sets are compared through
            // Objects2.equal.
            if (singleLine == imeOptions.singleLine &&
                capitalization == imeOptions.capitalization &&
                autoCorrect == imeOptions.autoCorrect &&
                keyboardType == imeOptions.keyboardType &&
                imeAction == imeOptions.imeAction &&
                Objects2.equal(hintLocales, imeOptions.hintLocales)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order, so equal objects always
        // give equal hashes.
        int i = Boolean.hashCode(singleLine) * 31;
        int i2 = BooleanHashing.combine(Helpers.hashCombine(capitalization, i, 31), 31, autoCorrect);
        int i3 = Helpers.hashCombine(keyboardType, i2, 31);
        // 961 = 31 * 31: one extra step for the always-null platform options
        int i4 = Helpers.hashCombine(imeAction, i3, 961);
        // The hash of the locales collection is added last without another multiply, which matches
        // equals as long as equal LocaleSets have equal collections.
        return hintLocales.locales.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // The code values are shown as names rather than numbers, and platformImeOptions is always
        // printed as null.
        String formatted = CapitalizationNames.format(capitalization);
        String formatted2 = KeyboardTypeNames.format(keyboardType);
        String formatted3 = ImeActionNames.format(imeAction);
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + formatted + ", autoCorrect=" + autoCorrect
                + ", keyboardType=" + formatted2 + ", imeAction=" + formatted3
                + ", platformImeOptions=null, hintLocales=" + hintLocales + ")";
    }
}
