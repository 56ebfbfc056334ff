package unnamed;

/** The key-to-index map of a lazy list's items near the first visible one (Compose's NearestRangeKeyIndexMap): the range and the content it reads. */
public final class NearestRangeKeyMap {
    public final kotlin.ranges.IntRange range;
    public final ComposeScope content;

    public NearestRangeKeyMap(kotlin.ranges.IntRange range, ComposeScope content) {
        this.range = range;
        this.content = content;
    }
}
