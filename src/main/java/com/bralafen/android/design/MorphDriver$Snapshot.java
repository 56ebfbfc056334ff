package com.bralafen.android.design;

/**
 * Values read from MorphDriver at one moment. kind is null when nothing is shown. outgoing and
 * outgoingClock describe the kind being swapped out and only matter while outgoing is non-null.
 */
public final class MorphDriver$Snapshot {
    private final double amount;
    private final String kind;
    private final String outgoing;
    private final double swap;
    private final MorphDriver$Clock clock;
    private final MorphDriver$Clock outgoingClock;

    public MorphDriver$Snapshot(double amount, String kind, String outgoing, double swap, MorphDriver$Clock clock,
            MorphDriver$Clock outgoingClock) {
        this.amount = amount;
        this.kind = kind;
        this.outgoing = outgoing;
        this.swap = swap;
        this.clock = clock;
        this.outgoingClock = outgoingClock;
    }

    public final double getAmount() {
        return amount;
    }

    public final MorphDriver$Clock getClock() {
        return clock;
    }

    public final String getKind() {
        return kind;
    }

    public final String getOutgoing() {
        return outgoing;
    }

    public final MorphDriver$Clock getOutgoingClock() {
        return outgoingClock;
    }

    public final double getSwap() {
        return swap;
    }
}
