/*
 * Holds a full set of text styles in display, headline, title, body and label groups at three
 * sizes each, with an emphasized twin for every style. It gives value equality, hashing and a
 * readable string over all thirty fields. The constructor takes only the twelve headline-to-label
 * styles and fills the display group from TypographyDefaults. It sets each emphasized field to the
 * same object as its plain counterpart, so the two halves match pair by pair. equals, hashCode and
 * toString each walk every field, so a new field must go into all three for equal objects to keep
 * hashing alike.
 */
package unnamed;

public final class TypeScale {
    /**
     * All fields are final and are set once in the constructor; each emphasized field refers to
     * the very StyleSpec held by its plain partner.
     */
    public final StyleSpec bodyLarge;
    public final StyleSpec bodyLargeEmphasized;
    public final StyleSpec bodyMedium;
    public final StyleSpec bodyMediumEmphasized;
    public final StyleSpec bodySmall;
    public final StyleSpec bodySmallEmphasized;
    /**
     * The display fields never come from arguments; both they and their emphasized twins are
     * always the TypographyDefaults display styles.
     */
    public final StyleSpec displayLarge;
    public final StyleSpec displayLargeEmphasized;
    public final StyleSpec displayMedium;
    public final StyleSpec displayMediumEmphasized;
    public final StyleSpec displaySmall;
    public final StyleSpec displaySmallEmphasized;
    public final StyleSpec headlineLarge;
    public final StyleSpec headlineLargeEmphasized;
    public final StyleSpec headlineMedium;
    public final StyleSpec headlineMediumEmphasized;
    public final StyleSpec headlineSmall;
    public final StyleSpec headlineSmallEmphasized;
    public final StyleSpec labelLarge;
    public final StyleSpec labelLargeEmphasized;
    public final StyleSpec labelMedium;
    public final StyleSpec labelMediumEmphasized;
    public final StyleSpec labelSmall;
    public final StyleSpec labelSmallEmphasized;
    public final StyleSpec titleLarge;
    public final StyleSpec titleLargeEmphasized;
    public final StyleSpec titleMedium;
    public final StyleSpec titleMediumEmphasized;
    public final StyleSpec titleSmall;
    public final StyleSpec titleSmallEmphasized;

    // Bits of i select the default style for the matching parameter; display styles always use the defaults.
    public TypeScale(StyleSpec headlineLarge, StyleSpec headlineMedium, StyleSpec headlineSmall, StyleSpec titleLarge, StyleSpec titleMedium, StyleSpec titleSmall, StyleSpec bodyLarge, StyleSpec bodyMedium, StyleSpec bodySmall, StyleSpec labelLarge, StyleSpec labelMedium, StyleSpec labelSmall, int i) {
        // The display styles have no parameter and so no mask bit, and bits 1, 2 and 4 of i are
        // never tested.
        StyleSpec displayLarge2 = TypographyDefaults.displayLarge;
        StyleSpec displayMedium2 = TypographyDefaults.displayMedium;
        StyleSpec displaySmall2 = TypographyDefaults.displaySmall;
        // Masks double from 8 for headlineLarge up to 16384 for labelSmall, in parameter order.
        // Example: i = 8 | 512 = 520 replaces headlineLarge and bodyLarge with defaults and keeps
        // the other ten arguments. A set bit ignores its argument entirely, so that slot may be
        // passed as null.
        StyleSpec headlineLarge2 = (i & 8) != 0 ? TypographyDefaults.headlineLarge : headlineLarge;
        StyleSpec headlineMedium2 = (i & 16) != 0 ? TypographyDefaults.headlineMedium : headlineMedium;
        StyleSpec headlineSmall2 = (i & 32) != 0 ? TypographyDefaults.headlineSmall : headlineSmall;
        StyleSpec titleLarge2 = (i & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge;
        StyleSpec titleMedium2 = (i & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        StyleSpec titleSmall2 = (i & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall;
        StyleSpec bodyLarge2 = (i & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge;
        StyleSpec bodyMedium2 = (i & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        StyleSpec bodySmall2 = (i & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall;
        StyleSpec labelLarge2 = (i & 4096) != 0 ? TypographyDefaults.labelLarge : labelLarge;
        StyleSpec labelMedium2 = (i & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium;
        StyleSpec labelSmall2 = (i & 16384) != 0 ? TypographyDefaults.labelSmall : labelSmall;
        // The resolved styles are stored first into the plain fields and then, unchanged, into the
        // emphasized fields.
        this.displayLarge = displayLarge2;
        this.displayMedium = displayMedium2;
        this.displaySmall = displaySmall2;
        this.headlineLarge = headlineLarge2;
        this.headlineMedium = headlineMedium2;
        this.headlineSmall = headlineSmall2;
        this.titleLarge = titleLarge2;
        this.titleMedium = titleMedium2;
        this.titleSmall = titleSmall2;
        this.bodyLarge = bodyLarge2;
        this.bodyMedium = bodyMedium2;
        this.bodySmall = bodySmall2;
        this.labelLarge = labelLarge2;
        this.labelMedium = labelMedium2;
        this.labelSmall = labelSmall2;
        // No distinct emphasized style is derived here; each emphasized field aliases the resolved
        // plain style, so the two halves are equal by identity.
        this.displayLargeEmphasized = displayLarge2;
        this.displayMediumEmphasized = displayMedium2;
        this.displaySmallEmphasized = displaySmall2;
        this.headlineLargeEmphasized = headlineLarge2;
        this.headlineMediumEmphasized = headlineMedium2;
        this.headlineSmallEmphasized = headlineSmall2;
        this.titleLargeEmphasized = titleLarge2;
        this.titleMediumEmphasized = titleMedium2;
        this.titleSmallEmphasized = titleSmall2;
        this.bodyLargeEmphasized = bodyLarge2;
        this.bodyMediumEmphasized = bodyMedium2;
        this.bodySmallEmphasized = bodySmall2;
        this.labelLargeEmphasized = labelLarge2;
        this.labelMediumEmphasized = labelMedium2;
        this.labelSmallEmphasized = labelSmall2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, without the thirty comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so those cases return false.
        if (!(obj instanceof TypeScale)) {
            return false;
        }
        TypeScale typography = (TypeScale) obj;
        // Compares all thirty fields pairwise with Objects2.equal, plain fields first and then
        // emphasized ones, and && stops at the first unequal pair.
        return Objects2.equal(this.displayLarge, typography.displayLarge) && Objects2.equal(this.displayMedium, typography.displayMedium) && Objects2.equal(this.displaySmall, typography.displaySmall) && Objects2.equal(this.headlineLarge, typography.headlineLarge) && Objects2.equal(this.headlineMedium, typography.headlineMedium) && Objects2.equal(this.headlineSmall, typography.headlineSmall) && Objects2.equal(this.titleLarge, typography.titleLarge) && Objects2.equal(this.titleMedium, typography.titleMedium) && Objects2.equal(this.titleSmall, typography.titleSmall) && Objects2.equal(this.bodyLarge, typography.bodyLarge) && Objects2.equal(this.bodyMedium, typography.bodyMedium) && Objects2.equal(this.bodySmall, typography.bodySmall) && Objects2.equal(this.labelLarge, typography.labelLarge) && Objects2.equal(this.labelMedium, typography.labelMedium) && Objects2.equal(this.labelSmall, typography.labelSmall) && Objects2.equal(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Objects2.equal(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Objects2.equal(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Objects2.equal(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Objects2.equal(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Objects2.equal(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Objects2.equal(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Objects2.equal(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Objects2.equal(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Objects2.equal(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Objects2.equal(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Objects2.equal(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Objects2.equal(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Objects2.equal(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Objects2.equal(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // Folds the fields from the innermost call outward. It starts with displayLarge.hashCode()
        // * 31, combines each next field in equals order through FormatKt.combine with 31, and
        // ends by adding labelSmallEmphasized.hashCode(). Every field that equals compares feeds
        // the hash, so equal objects give equal hashes. displayLarge and labelSmallEmphasized must
        // be non-null, because hashCode is called on them directly. Because of the aliasing, each
        // resolved style enters the hash twice.
        return this.labelSmallEmphasized.hashCode() + FormatKt.combine(this.labelMediumEmphasized, FormatKt.combine(this.labelLargeEmphasized, FormatKt.combine(this.bodySmallEmphasized, FormatKt.combine(this.bodyMediumEmphasized, FormatKt.combine(this.bodyLargeEmphasized, FormatKt.combine(this.titleSmallEmphasized, FormatKt.combine(this.titleMediumEmphasized, FormatKt.combine(this.titleLargeEmphasized, FormatKt.combine(this.headlineSmallEmphasized, FormatKt.combine(this.headlineMediumEmphasized, FormatKt.combine(this.headlineLargeEmphasized, FormatKt.combine(this.displaySmallEmphasized, FormatKt.combine(this.displayMediumEmphasized, FormatKt.combine(this.displayLargeEmphasized, FormatKt.combine(this.labelSmall, FormatKt.combine(this.labelMedium, FormatKt.combine(this.labelLarge, FormatKt.combine(this.bodySmall, FormatKt.combine(this.bodyMedium, FormatKt.combine(this.bodyLarge, FormatKt.combine(this.titleSmall, FormatKt.combine(this.titleMedium, FormatKt.combine(this.titleLarge, FormatKt.combine(this.headlineSmall, FormatKt.combine(this.headlineMedium, FormatKt.combine(this.headlineLarge, FormatKt.combine(this.displaySmall, FormatKt.combine(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Typography(" instead of the class name and lists all thirty fields
        // in the order equals uses. Each StyleSpec appears through string concatenation, so a null
        // field prints as null.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
