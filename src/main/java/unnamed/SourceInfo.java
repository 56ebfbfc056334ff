package unnamed;

import java.util.ArrayList;

/**
 * A group's source information in the copied slot table (Compose's GroupSourceInformation): its
 * children, anchors (LeafSource) and nested group information, or null when it has none.
 */
public final class SourceInfo {
    public ArrayList children;
}
