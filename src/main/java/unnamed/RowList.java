/*
 * Interface joining List and MatchSequence, declaring no members of its own.
 */
package unnamed;

import java.util.List;

public interface RowList extends List, MatchSequence {
}
