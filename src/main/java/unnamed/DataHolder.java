package unnamed;

/** Holds the match a text action works with. */
public final class DataHolder {
    public final Match match;

    public DataHolder(Match match) {
        this.match = match;
    }
}
