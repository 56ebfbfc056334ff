package unnamed;

/** A context menu's colours (Compose foundation's ContextMenuColors), as its rows receive them. */
public final class kn0 {
}
