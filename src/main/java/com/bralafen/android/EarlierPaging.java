package com.bralafen.android;

/**
 * Decides when to ask for an earlier page of messages, so the same request is not repeated.
 */
public final class EarlierPaging {

    /**
     * How many messages were shown when a page was last asked for; -1 when none was.
     */
    private int askedShown = -1;
    /**
     * The floor last asked past.
     */
    private long askedFloor = Long.MAX_VALUE;
    /**
     * Whether the last request failed; the next [left] then forgets what was asked.
     */
    private boolean lastFailed;

    /**
     * {@code true} when a page should be asked for: wanted, included and not loading, with more shown or a
     * lower floor than asked before. Records what is asked.
     */
    public final boolean ask(
        boolean wanted,
        boolean included,
        boolean loading,
        int shown,
        long floor
    ) {
        // Leaving clears the record only after a failure, so a failed page can be asked for again
        // later.
        if (!included) left();

        var askedShown = this.askedShown;
        var askedFloor = this.askedFloor;

        // The starting values let the first eligible call pass. Example: after asking at shown 20
        // and floor 500, another request needs shown 21 or more, or a floor below 500.
        if (wanted && included && !loading && (shown > askedShown || floor < askedFloor)) {
            this.askedShown = shown;
            this.askedFloor = floor;
            // A new request clears any earlier failure.
            lastFailed = false;
            return true;
        }

        return false;
    }

    public final void failed() {
        lastFailed = true;
    }

    public final void left() {
        if (lastFailed) {
            lastFailed = false;
            askedShown = -1;
            askedFloor = Long.MAX_VALUE;
        }
    }
}
