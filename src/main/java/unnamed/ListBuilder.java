package unnamed;

/** Kotlin's ListBuilder (buildList's receiver): a growable list; count() is its size. */
public final class ListBuilder extends java.util.ArrayList {
    public int count() {
        return size();
    }
}
