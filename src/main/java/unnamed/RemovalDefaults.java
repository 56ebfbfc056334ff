/*
 * Makes isRemovable report false for any implementer that doesn't override it.
 */
package unnamed;

public interface RemovalDefaults extends FlagProvider2 {
    @Override
    default boolean isRemovable() {
        return false;
    }
}
