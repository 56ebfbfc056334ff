package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items a text context menu is built from, in order. */
public class ContextMenuScope {
    public final List items = new ArrayList();
}
