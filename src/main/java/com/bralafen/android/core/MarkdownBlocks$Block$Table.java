/*
 * Holds a table as a header list plus a list of rows, with value equality over both lists.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

public final class MarkdownBlocks$Block$Table implements MarkdownBlocks$Block {
    private final ArrayList header;
    private final ArrayList rows;

    public MarkdownBlocks$Block$Table(ArrayList header, ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownBlocks$Block$Table) {
                MarkdownBlocks$Block$Table table = (MarkdownBlocks$Block$Table) obj;
                if (this.header.equals(table.header) && this.rows.equals(table.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this table's
     * equals and hashCode.
     */
    public final List<String> getHeader() {
        return this.header;
    }

    /**
     * Each row is typed as a list of strings. Rows are compared element by element through
     * ArrayList.equals.
     */
    public final List<List<String>> getRows() {
        return this.rows;
    }

    public final int hashCode() {
        return this.rows.hashCode() + (this.header.hashCode() * 31);
    }

    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ")";
    }
}
