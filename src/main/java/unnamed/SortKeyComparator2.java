/*
 * One Comparator whose ordering is chosen by the kind byte given at construction. Kinds 0 to 18
 * each have their own rule, and any other kind compares KeyedItem keys. The five static instances
 * cover kinds 0 to 4; the other kinds are reached by constructing with the byte directly. Each
 * case casts both arguments to its own type, so an instance must only compare the element type its
 * kind expects, or a ClassCastException follows. Most cases chain tie-breakers and fall to the
 * next field only when the previous one compares equal.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortKeyComparator2 implements Comparator {
    public static final SortKeyComparator2 FOCUS_TREE_ORDER;
    public static final SortKeyComparator2 BOUNDS_ASC_ORDER;
    public static final SortKeyComparator2 HASH_ORDER;
    public static final SortKeyComparator2 BOUNDS_DESC_ORDER;
    public static final SortKeyComparator2 RECT_BOUNDS_DESC_ORDER;
    /**
     * Selects the case in compare and is fixed at construction.
     */
    public final byte kind;

    static {
        FOCUS_TREE_ORDER = new SortKeyComparator2((byte) 0);
        BOUNDS_ASC_ORDER = new SortKeyComparator2((byte) 1);
        HASH_ORDER = new SortKeyComparator2((byte) 2);
        BOUNDS_DESC_ORDER = new SortKeyComparator2((byte) 3);
        RECT_BOUNDS_DESC_ORDER = new SortKeyComparator2((byte) 4);
    }

    public SortKeyComparator2(byte kind) {
        this.kind = kind;
    }

    /**
     * Results follow the Comparator sign convention: a negative result means obj sorts first.
     */
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ClipboardHelper clipboardHelper = (ClipboardHelper) obj;
                ClipboardHelper clipboardHelper2 = (ClipboardHelper) obj2;
                // Eligible items sort before ineligible ones, and two ineligible items compare as
                // equal.
                if (ComposeKt.isEligible(clipboardHelper) && ComposeKt.isEligible(clipboardHelper2)) {
                    NodeCoordinator node = NodeUtils.requireNode(clipboardHelper);
                    NodeCoordinator node2 = NodeUtils.requireNode(clipboardHelper2);
                    // Two items on the same node compare equal without walking the tree.
                    if (!Objects2.areEqual(node, node2)) {
                        // Collect each node's ancestor chain, root first.
                        Object[] nodeCoordinatorArr = new NodeCoordinator[16];
                        int i2 = 0;
                        for (NodeCoordinator nodeCoordinator = node; nodeCoordinator != null; nodeCoordinator = nodeCoordinator.getParent()) {
                            int i3 = i2 + 1;
                            if (nodeCoordinatorArr.length < i3) {
                                int length = nodeCoordinatorArr.length;
                                int i4 = length * 2;
                                if (i3 <= i4) {
                                    i3 = i4;
                                }
                                Object[] objArr = new Object[i3];
                                System.arraycopy(nodeCoordinatorArr, 0, objArr, 0, length);
                                nodeCoordinatorArr = objArr;
                            }
                            // No shift is needed for the first entry, the starting node itself.
                            if (i2 != 0) {
                                System.arraycopy(nodeCoordinatorArr, 0, nodeCoordinatorArr, 0 + 1, i2 + 0);
                            }
                            nodeCoordinatorArr[0] = nodeCoordinator;
                            i2++;
                        }
                        // The same chain is built for the second node, and i5 ends as its length.
                        Object[] nodeCoordinatorArr2 = new NodeCoordinator[16];
                        int i5 = 0;
                        for (NodeCoordinator nodeCoordinator2 = node2; nodeCoordinator2 != null; nodeCoordinator2 = nodeCoordinator2.getParent()) {
                            int i3 = i5 + 1;
                            if (nodeCoordinatorArr2.length < i3) {
                                int length2 = nodeCoordinatorArr2.length;
                                int i4 = length2 * 2;
                                if (i3 <= i4) {
                                    i3 = i4;
                                }
                                Object[] objArr2 = new Object[i3];
                                System.arraycopy(nodeCoordinatorArr2, 0, objArr2, 0, length2);
                                nodeCoordinatorArr2 = objArr2;
                            }
                            if (i5 != 0) {
                                System.arraycopy(nodeCoordinatorArr2, 0, nodeCoordinatorArr2, 0 + 1, i5 + 0);
                            }
                            nodeCoordinatorArr2[0] = nodeCoordinator2;
                            i5++;
                        }
                        // Only indices present in both chains are walked. Chains [R, A, X] and [R,
                        // B] first differ at index 1, so A and B are ordered by their place order.
                        int min = Math.min(i2 - 1, i5 - 1);
                        if (min >= 0) {
                            int i6 = 0;
                            while (true) {
                                // Equal entries are passed over, so the shared ancestors at the
                                // start of both chains never decide the order.
                                if (!Objects2.areEqual(nodeCoordinatorArr[i6], nodeCoordinatorArr2[i6])) {
                                    return Objects2.compare(((NodeCoordinator) nodeCoordinatorArr[i6]).getPlaceOrder(), ((NodeCoordinator) nodeCoordinatorArr2[i6]).getPlaceOrder());
                                }
                                if (i6 == min) {
                                    break;
                                }
                                i6++;
                            }
                        }
                        // Reached when the walk finds no differing index, as when one chain is a
                        // prefix of the other; the pair then compares as 0.
                        Logger2.reportError("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (ComposeKt.isEligible(clipboardHelper)) {
                        return -1;
                    }
                    if (ComposeKt.isEligible(clipboardHelper2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                ControlEvent controlEvent = (ControlEvent) obj;
                ControlEvent controlEvent2 = (ControlEvent) obj2;
                LayoutRect bounds = controlEvent.getBounds();
                LayoutRect bounds2 = controlEvent2.getBounds();
                // Ascending by left, then by top, bottom and right, each consulted only on a tie.
                int compareValues = Float.compare(bounds.left, bounds2.left);
                if (compareValues == 0) {
                    compareValues = Float.compare(bounds.top, bounds2.top);
                    if (compareValues == 0) {
                        compareValues = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compareValues == 0) {
                            compareValues = Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compareValues;
            }
            case 2: {
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                NodeCoordinator nodeCoordinator3 = (NodeCoordinator) obj2;
                // The arguments are swapped, so deeper nodes come first (depth 5 before depth 2);
                // equal depths fall back to hashCode order.
                int compareValues = Objects2.compare(nodeCoordinator3.depth, nodeCoordinator.depth);
                if (compareValues == 0) {
                    return Objects2.compare(nodeCoordinator.hashCode(), nodeCoordinator3.hashCode());
                }
                return compareValues;
            }
            case 3: {
                ControlEvent controlEvent3 = (ControlEvent) obj;
                ControlEvent controlEvent4 = (ControlEvent) obj2;
                LayoutRect bounds3 = controlEvent3.getBounds();
                LayoutRect bounds4 = controlEvent4.getBounds();
                // Descending by right edge because the arguments are swapped, then ascending by
                // top and bottom, and finally descending by left.
                int compareValues = Float.compare(bounds4.right, bounds3.right);
                if (compareValues == 0) {
                    compareValues = Float.compare(bounds3.top, bounds4.top);
                    if (compareValues == 0) {
                        compareValues = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compareValues == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compareValues;
            }
            case 4: {
                NamedValue namedValue = (NamedValue) obj;
                NamedValue namedValue2 = (NamedValue) obj2;
                // Orders pairs by the top of the rect in their first slot, then by its bottom.
                int compareValues = Float.compare(((LayoutRect) namedValue.first).top, ((LayoutRect) namedValue2.first).top);
                if (compareValues == 0) {
                    return Float.compare(((LayoutRect) namedValue.first).bottom, ((LayoutRect) namedValue2.first).bottom);
                }
                return compareValues;
            }
            // Kinds 5 and 6 both order by the ascending order field.
            case 5:
                return Integer.valueOf(((TextState) obj).order).compareTo(Integer.valueOf(((TextState) obj2).order));
            case 6:
                return Integer.valueOf(((TextState) obj).order).compareTo(Integer.valueOf(((TextState) obj2).order));
            case 7: {
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // "abcdX" against "abcdA" differs at index 4, where 'X' is greater, giving 1; any
                // character difference yields exactly 1 or -1, never the raw gap.
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared.
                for (int i7 = 4; i7 < min; i7++) {
                    char charAt = str.charAt(i7);
                    char charAt2 = str2.charAt(i7);
                    if (charAt != charAt2) {
                        return Objects2.compare((int) charAt, (int) charAt2) >= 0 ? 1 : -1;
                    }
                }
                // When all compared characters match, the shorter string sorts first: "abcd"
                // against "abcdef" gives -1, and "wxyz" against "abcd" gives 0.
                int lengthDiff = str.length();
                lengthDiff -= str2.length();
                if (lengthDiff != 0) {
                    return lengthDiff >= 0 ? 1 : -1;
                }
                return 0;
            }
            case 8:
                // Compares the String first slots of two pairs.
                return EffectRunner.compareValues((String) ((NamedValue) obj).first, (String) ((NamedValue) obj2).first);
            case 9: {
                NodeCoordinator nodeCoordinator4 = (NodeCoordinator) obj;
                NodeCoordinator nodeCoordinator5 = (NodeCoordinator) obj2;
                // Unlike kind 2, shallower nodes come first here; ties again fall back to hashCode
                // order.
                int compareValues = Objects2.compare(nodeCoordinator4.depth, nodeCoordinator5.depth);
                if (compareValues == 0) {
                    return Objects2.compare(nodeCoordinator4.hashCode(), nodeCoordinator5.hashCode());
                }
                return compareValues;
            }
            case 10: {
                Size size = (Size) obj;
                // Area is computed in long because width times height can pass the int range:
                // 50000 × 50000 is 2.5 billion.
                Long area = Long.valueOf(((long) size.getWidth()) * ((long) size.getHeight()));
                Size size2 = (Size) obj2;
                return area.compareTo(Long.valueOf(((long) size2.getWidth()) * ((long) size2.getHeight())));
            }
            // Both sides rank as the constant 2, so every pair of SortableItem compares as 0; the
            // getClass calls only require the casts to succeed and the items to be non-null.
            case 11: {
                ((SortableItem) obj2).getClass();
                Integer rank = 2;
                ((SortableItem) obj).getClass();
                return rank.compareTo(rank);
            }
            case 12:
                // Every comparison under this kind throws the value built from obj2.
                throw FormatKt.unexpectedValue(obj2);
            // Kinds 13 and 14 both order map entries by their Integer keys.
            case 13:
                return EffectRunner.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 14:
                return EffectRunner.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 15: {
                // A group's rank is the highest position of any entry key in keyOrder;
                // List.indexOf gives -1 for a key not in the list, so such keys rank lowest. A
                // group whose keys sit at 2 and 5 ranks 5 and sorts after a group ranked 3.
                Iterator it = ((ItemGroup) obj).entries.iterator();
                if (it.hasNext()) {
                    GroupEntry entry = (GroupEntry) it.next();
                    List list = EntryRanks.keyOrder;
                    ComposeNodeKeys composeNodeKeys = entry.key;
                    list.getClass();
                    Object indexOf = Integer.valueOf(list.indexOf(composeNodeKeys));
                    while (it.hasNext()) {
                        GroupEntry entry2 = (GroupEntry) it.next();
                        List list2 = EntryRanks.keyOrder;
                        ComposeNodeKeys composeNodeKeys2 = entry2.key;
                        list2.getClass();
                        Object next = Integer.valueOf(list2.indexOf(composeNodeKeys2));
                        // Keeps a running maximum: the rank is replaced whenever the next entry's
                        // index is greater.
                        if (((Comparable) indexOf).compareTo(next) < 0) {
                            indexOf = next;
                        }
                    }
                    Iterator it2 = ((ItemGroup) obj2).entries.iterator();
                    if (it2.hasNext()) {
                        GroupEntry entry3 = (GroupEntry) it2.next();
                        List list3 = EntryRanks.keyOrder;
                        ComposeNodeKeys composeNodeKeys3 = entry3.key;
                        list3.getClass();
                        Object indexOf2 = Integer.valueOf(list3.indexOf(composeNodeKeys3));
                        while (it2.hasNext()) {
                            entry3 = (GroupEntry) it2.next();
                            List list4 = EntryRanks.keyOrder;
                            ComposeNodeKeys composeNodeKeys4 = entry3.key;
                            list4.getClass();
                            Object next2 = Integer.valueOf(list4.indexOf(composeNodeKeys4));
                            if (((Comparable) indexOf2).compareTo(next2) < 0) {
                                indexOf2 = next2;
                            }
                        }
                        // Positive when obj's highest-ranked key sits later in keyOrder than
                        // obj2's.
                        return ((Comparable) indexOf).compareTo(indexOf2);
                    }
                }
                // Reached when either group has no entries, since no rank can be taken from it.
                CollectionErrors.noSuchElement();
                return 0;
            }
            case 16: {
                // The same maximum-rank rule as kind 15, but each int code is wrapped in an
                // EntryCode and looked up in codeOrder.
                Iterator it3 = ((ItemGroup) obj).entries.iterator();
                if (it3.hasNext()) {
                    GroupEntry entry4 = (GroupEntry) it3.next();
                    List list5 = EntryRanks.codeOrder;
                    int code = entry4.code;
                    Object indexOf3 = Integer.valueOf(list5.indexOf(new EntryCode(code)));
                    while (it3.hasNext()) {
                        GroupEntry entry5 = (GroupEntry) it3.next();
                        List list6 = EntryRanks.codeOrder;
                        code = entry5.code;
                        Object next3 = Integer.valueOf(list6.indexOf(new EntryCode(code)));
                        if (((Comparable) indexOf3).compareTo(next3) < 0) {
                            indexOf3 = next3;
                        }
                    }
                    Iterator it4 = ((ItemGroup) obj2).entries.iterator();
                    if (it4.hasNext()) {
                        GroupEntry entry6 = (GroupEntry) it4.next();
                        List list7 = EntryRanks.codeOrder;
                        code = entry6.code;
                        Object indexOf4 = Integer.valueOf(list7.indexOf(new EntryCode(code)));
                        while (it4.hasNext()) {
                            entry6 = (GroupEntry) it4.next();
                            List list8 = EntryRanks.codeOrder;
                            code = entry6.code;
                            Object next4 = Integer.valueOf(list8.indexOf(new EntryCode(code)));
                            if (((Comparable) indexOf4).compareTo(next4) < 0) {
                                indexOf4 = next4;
                            }
                        }
                        return ((Comparable) indexOf3).compareTo(indexOf4);
                    }
                }
                CollectionErrors.noSuchElement();
                return 0;
            }
            // Kinds 17 and 18 and the default each compare the key field of their own record type.
            case 17:
                return EffectRunner.compareValues(((KeyedRecord) obj).key, ((KeyedRecord) obj2).key);
            case 18:
                return EffectRunner.compareValues(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            default:
                return EffectRunner.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
        }
    }
}
