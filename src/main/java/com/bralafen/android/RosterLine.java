package com.bralafen.android;

/**
 * One flattened line of the roster; `getKey` identifies it.
 */
public interface RosterLine {
    /**
     * Headers prefix their name with "section:", while bot lines use the bot id.
     */
    String getKey();
}
