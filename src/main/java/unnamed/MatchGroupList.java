/*
 * Presents either a backing List or the groups of a regex match as one read-only list, and picks
 * its behaviour in each method from the kind byte fixed by the constructor. The kind 0 view counts
 * group 0, the whole match, as element 0. It turns unmatched groups into empty strings, and its
 * search methods rule out non-String arguments before handing them to the base class. The kind 1
 * view reads elements through ListIndexes.reverseIndex and iterates with ListCursor instead of the
 * base iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends BaseReadOnlyList {
    /**
     * 1 means source is a List and 0 means it is a MatcherMatchResult; every method switches on
     * this and casts source to match.
     */
    public final byte kind;
    public final Object source;

    public MatchGroupList(List list) {
        super(0);
        this.kind = (byte) 1;
        this.source = list;
    }

    public MatchGroupList(MatcherMatchResult matchResult) {
        super(0);
        this.kind = (byte) 0;
        this.source = matchResult;
    }

    @Override
    public int size2() {
        switch (this.kind) {
            case 1:
                return ((List) this.source).size();
            default:
                // Example: a pattern with 2 capturing groups gives size 3, indexes 0 to 2.
                return ((MatcherMatchResult) this.source).matcher.groupCount() + 1;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 1:
                return super.contains(element);
            default:
                // Group values are Strings, so no other type can be present, and false is returned
                // without searching.
                if (!(element instanceof String)) {
                    return false;
                }
                return super.contains((String) element);
        }
    }

    @Override
    public Object get(int index) {
        switch (this.kind) {
            case 0:
                String group = ((MatcherMatchResult) this.source).matcher.group(index);
                // Matcher.group returns null for a group that took no part in the match, and this
                // view reports that group as an empty string.
                return group == null ? "" : group;
            default:
                // The index is mapped through ListIndexes.reverseIndex, with this list, before the
                // backing List is read.
                return ((List) this.source).get(ListIndexes.reverseIndex(index, this));
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.kind) {
            case 1:
                return super.indexOf(element);
            default:
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Kind 1 iterators are ListCursor objects over this view, starting at 0 or at the
                // given index.
                return new ListCursor(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 1:
                return super.lastIndexOf(element);
            default:
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ListCursor(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 1:
                return new ListCursor(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
