/*
 * Declares three signedness settings: DEFAULT with ordinal 0, SIGNED with 1 and FIXED with 2.
 */
package unnamed;

public enum Signedness {
    DEFAULT,
    SIGNED,
    FIXED
}
