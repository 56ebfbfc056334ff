package unnamed;

/** What an IndexedAction of kind 7 is made for (the constructor takes it but keeps only the index). */
public interface ActionOwner {
}
