package unnamed;

/** The copied text context menu's builder scope (TextContextMenuBuilderScope), which the menu items are added to. */
public interface aa4 {

}
