/*
 * Wraps a Set as a ValueSet, storing the given set reference itself.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ValueSet {
    public final Set<?> values;

    public SetWrapper(Set<?> set) {
        this.values = set;
    }
}
