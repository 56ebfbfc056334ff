package unnamed;

/**
 * Which side of an inserted (wedge) range the cursor sits on when both sides map to the same
 * offset (Compose's WedgeAffinity).
 */
public enum CursorAffinity {
    Start,
    End
}
