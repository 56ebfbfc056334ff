package unnamed;

/** The copied draggable's drag handler (DragScope.dragBy): e takes the drag delta as Offset's packed long. */
public interface xa4 {
    void e(long delta);
}
