/*
 * Exposes eight alignment names as public aliases of SpacingTokens values, each final field
 * pointing at the same object as its token, and runs a range check once when the class is first
 * loaded.
 */
package unnamed;

public abstract class AlignmentConstants {
    public static final AlignmentOption topStart = SpacingTokens.tinySpacing;
    public static final AlignmentOption bottomStart = SpacingTokens.smallSpacing;
    public static final AlignmentOption topEnd = SpacingTokens.compactSpacing;
    public static final AlignmentOption bottomEnd = SpacingTokens.mediumSpacing;
    public static final AlignmentOption topCenter = SpacingTokens.standardSpacing;
    public static final AlignmentOption bottomCenter = SpacingTokens.iconSize;
    public static final AlignmentOption centerStart = SpacingTokens.avatarSize;
    public static final AlignmentOption centerEnd = SpacingTokens.largeSize;

    static {
        // The check compares a fixed 100 with [0, 100]. Since 100 is inside the range, nothing is
        // logged.
        float f = 100;
        if (f < 0.0f || f > 100.0f) {
            Logger2.log("The percent should be in the range of [0, 100]");
        }
    }
}
