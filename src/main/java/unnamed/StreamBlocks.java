package unnamed;

import java.util.List;

/**
 * What MarkdownText remembers between compositions: the text it last parsed and the blocks parsed
 * from it. Starts with no text and no blocks.
 */
public final class StreamBlocks {
    private String text;
    private List blocks;

    public StreamBlocks(int unused) {
        this.text = "";
        this.blocks = java.util.Collections.emptyList();
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final List getBlocks() {
        return this.blocks;
    }

    public final void setBlocks(List blocks) {
        this.blocks = blocks;
    }
}
