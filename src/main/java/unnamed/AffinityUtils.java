package unnamed;

/** Reads the wedge affinity that SelectionMath.resolveCursor packs into its low 32 bits. */
public final class AffinityUtils {
    private AffinityUtils() {
    }

    /** 1 gives Start, 2 End, anything else null (the move sets no affinity). */
    public static CursorAffinity affinityOf(long position) {
        switch ((int) position) {
            case 1:
                return CursorAffinity.Start;
            case 2:
                return CursorAffinity.End;
            default:
                return null;
        }
    }
}
