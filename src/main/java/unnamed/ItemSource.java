package unnamed;

/** Something that lists items (read on each call by the column builder). */
public interface ItemSource {
    java.util.List items();
}
