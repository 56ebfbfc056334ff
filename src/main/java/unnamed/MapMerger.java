/*
 * Merges the entries of a second editable map into a first one and returns the result.
 */
package unnamed;

public final class MapMerger {
    public static EditableMap merge(Object obj, Object obj2) {
        EditableMap editableMap = (EditableMap) obj;
        EditableMap editableMap2 = (EditableMap) obj2;
        // An empty second map returns the first map unchanged; otherwise a map that is not mutable
        // is copied first, so the original stays unmodified and entries of the second map win on
        // shared keys.
        if (!editableMap2.isEmpty()) {
            if (!editableMap.mutable) {
                editableMap = editableMap.copy();
            }
            editableMap.beginEdit();
            if (!editableMap2.isEmpty()) {
                editableMap.putAll(editableMap2);
            }
        }
        return editableMap;
    }
}
