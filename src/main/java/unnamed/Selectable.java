package unnamed;

/** One selectable text in a selection container: its id and text. */
public final class Selectable {
    public final long id;
    private final Source text;

    public Selectable(long id, Source text) {
        this.id = id;
        this.text = text;
    }

    public Source getText() {
        return text;
    }
}
