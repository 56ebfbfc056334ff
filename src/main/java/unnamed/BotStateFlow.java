package unnamed;

/**
 * A selection container's state as ActionDispatcher3 kind 25 reads it for the magnifier (a copy of
 * Compose's SelectionManager, which Compose keeps internal; nothing here implements it): the
 * selection, the handle being dragged, and where the magnifier centres for an offset.
 */
public interface BotStateFlow {
    SelectionRange currentSelection();

    HandleKind draggingHandle();

    /** The magnifier's centre (a packed offset, unspecified when hidden) for the selection end at [offset]. */
    long magnifierCenter(long magnifierSize, int offset);
}
