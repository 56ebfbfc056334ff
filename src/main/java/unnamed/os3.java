package unnamed;

/**
 * Which side of an inserted run a collapsed selection keeps to (Compose's SelectionWedgeAffinity).
 * The single-line transformation only replaces characters one for one, so no wedge arises and
 * nothing reads it.
 */
public final class os3 {
}
