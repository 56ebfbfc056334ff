/*
 * Holds one bulleted item as a block value: its text, the marker string it used and its depth.
 * Value equality covers all three fields.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.BoxLayout;

public final class MarkdownBlocks$Block$Bullet implements MarkdownBlocks$Block {
    private final int depth;
    private final String marker;
    private final String text;

    /**
     * Argument order is depth, text, marker, unlike the field order used by equals and toString.
     * Callers must pass text before marker.
     */
    public MarkdownBlocks$Block$Bullet(int depth, String text, String marker) {
        this.text = text;
        this.marker = marker;
        this.depth = depth;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownBlocks$Block$Bullet) {
                MarkdownBlocks$Block$Bullet bullet = (MarkdownBlocks$Block$Bullet) obj;
                // Text and marker must be non-null, since their equals methods are called
                // directly. Depth is compared as a plain int.
                if (this.text.equals(bullet.text) && this.marker.equals(bullet.marker) && this.depth == bullet.depth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final String getMarker() {
        return this.marker;
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        // Combines text, then marker, then depth, which are the same fields equals compares, so
        // equal bullets hash alike.
        return Integer.hashCode(this.depth) + FormatKt.hashWithString(this.marker, this.text.hashCode() * 31, 31);
    }

    public final String toString() {
        return BoxLayout.finish(BoxLayout.startBuilder("Bullet(text=", this.text, ", marker=", this.marker, ", depth="), this.depth, ")");
    }
}
