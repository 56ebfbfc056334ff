/*
 * Immutable pairing of rendered search HTML with the transcript text that goes with it, as
 * CallSearchTurn.receive builds it.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;

public final class CallSearchResult {
    private final String html;
    private final String text;

    public CallSearchResult(String html, String text) {
        // html must be non-null; text may be null.
        html.getClass();
        this.html = html;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CallSearchResult) {
                CallSearchResult result = (CallSearchResult) o;
                // Objects2.equal lets a null text equal another null text.
                if (Objects2.equal(html, result.html) && Objects2.equal(text, result.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getHtml() {
        return html;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        int htmlHash = html.hashCode() * 31;
        // A null text hashes as 0, so equal results hash equally.
        return (text == null ? 0 : text.hashCode()) + htmlHash;
    }

    @Override
    public final String toString() {
        return Helpers.concat5("CallSearchResult(html=", html, ", text=", text, ")");
    }
}
