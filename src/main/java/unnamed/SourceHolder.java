/*
 * ValueHolder that only keeps one SourceItem, fixed at construction.
 */
package unnamed;

public final class SourceHolder implements ValueHolder {
    public final SourceItem source;

    public SourceHolder(SourceItem source) {
        this.source = source;
    }
}
