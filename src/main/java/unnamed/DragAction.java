package unnamed;

import com.bralafen.android.ListReorder;

/** A reorder drag's end: kind 0 commits the dragged order, kind 1 cancels the drag. */
public final class DragAction implements ThunkAction {
    public final ListReorder reorder;
    public final byte kind;

    public DragAction(ListReorder reorder, byte kind) {
        this.reorder = reorder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            ListReorder.commitDrag(this.reorder);
        } else {
            ListReorder.cancelDrag(this.reorder);
        }
        return Unit.INSTANCE;
    }
}
