package unnamed;

/** The shared empty IntList (androidx.collection's emptyIntList()). */
public final class IntLists {
    public static final IntList EMPTY = new IntList(0);

    private IntLists() {
    }
}
