/*
 * Holds the cursor state for walking an emoji trie from rootNode, and answers whether the sequence
 * reached so far should be shown in emoji style.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMatcher
{
    public final TrieNode rootNode;
    public TrieNode cursor;
    public TrieNode previousNode;
    public byte phase;
    public int lastCodePoint;
    public int offset;

    public EmojiMatcher(final TrieNode rootNode) {
        this.rootNode = rootNode;
        this.phase = 1;
        this.cursor = rootNode;
    }

    /**
     * Returns to the start state (phase 1, cursor at root, offset 0); previousNode and
     * lastCodePoint keep their values.
     */
    public final void reset() {
        this.phase = 1;
        this.cursor = this.rootNode;
        this.offset = 0;
    }

    public final boolean hasEmojiStyle() {
        final FlatTable table = this.cursor.metadata.table();
        // Reads field 6 of the cursor node's flat table; an offset of 0 means the field is absent,
        // so the check falls through to the last code point.
        final int fieldOffset = table.offset(6);
        if (fieldOffset != 0 && ((ByteBuffer)table.buffer).get(fieldOffset + table.position) != 0) {
            return true;
        }
        // U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
