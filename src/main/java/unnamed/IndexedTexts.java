package unnamed;

/** Texts read by index (IndexedAction kind 6 hands it the index it holds). */
public interface IndexedTexts {
    Object textAt(int index);
}
