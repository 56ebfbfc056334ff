package unnamed;

/** Compose's drag-and-drop event as the drop target's callbacks get it: the platform drag event it wraps. */
public final class ScrollTarget {
    public final android.view.DragEvent dragEvent;

    public ScrollTarget(android.view.DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
