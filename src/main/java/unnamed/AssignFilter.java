/*
 * Serves as a per-node callback for several searches, chosen by kind, and each search records its
 * result in the shared StageHandler's value field. Kinds 1 and 3 stop at the first match by
 * returning false, and kinds 0 and 2 always return true to keep going. Kind 4 gathers cursor
 * states into a list and asks to skip subtrees, and the default kind stores what it receives and
 * returns zl4.a. The caller reads ref.value once the walk ends.
 */
package unnamed;

import java.util.List;

public final class AssignFilter implements SingleArgFunction {
    public final StageHandler ref;
    /**
     * Set at construction: values 0 to 4 each pick a case, and any other value falls to the
     * default branch.
     */
    public final byte kind;

    public AssignFilter(StageHandler ref, byte kind) {
        this.kind = kind;
        this.ref = ref;
    }


    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                Element element = (Element) object;
                this.ref.value = element;
                return Boolean.TRUE;
            case 1:
                StatusHolder holder = (StatusHolder) object;
                // Returns false once a holder whose status equals "waiting" is stored, which tells
                // the caller to stop. Other holders leave ref untouched and return true.
                boolean keepSearching = true;
                if (Objects2.areEqual(holder.getStatus(), "waiting")) {
                    this.ref.value = holder;
                    keepSearching = false;
                }
                return keepSearching;
            case 2:
                TraversalEntry entry = (TraversalEntry) object;
                // Keeps only the first eligible entry, because later entries are not stored once
                // ref.value is set. Each later entry is still dereferenced, so a null one throws
                // NullPointerException.
                if (this.ref.value == null && entry.eligible) {
                    this.ref.value = entry;
                } else if (this.ref.value != null) {
                    entry.getClass();
                }
                return Boolean.TRUE;
            case 3:
                TraversalNode node = (TraversalNode) object;
                boolean continueSearch = true;
                if (((xn2) node).U.h0) {
                    this.ref.value = node;
                    continueSearch = false;
                }
                return continueSearch;
            case 4:
                TraversalNode dataNode = (TraversalNode) object;
                dataNode.getClass();
                CursorState cursorState = ((TraversalDataNode) dataNode).cursorState;
                // The list grows across calls: the first node starts it from a one-element array
                // through ov4.M, and later nodes append to that same list.
                List<CursorState> cursors = (List) this.ref.value;
                if (cursors != null) {
                    cursors.add(cursorState);
                } else {
                    cursors = ov4.M(new CursorState[]{cursorState});
                }
                this.ref.value = cursors;
                // Skipping the subtree means nodes nested under a data node are not passed to this
                // callback.
                return TraversalDecision.SkipSubtreeAndContinueTraversal;
            default:
                TargetNode target = (TargetNode) object;
                target.getClass();
                this.ref.value = target;
                return zl4.a;
        }
    }
}
