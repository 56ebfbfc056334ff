/*
 * Row value wrapping one cloud computer; two rows are equal when their computers are equal, and
 * the hash is the computer's own, so equal rows hash alike.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudComputer;

import unnamed.Objects2;

public final class ComputerRow$AccountOnly implements ComputerRow {
    private final CloudComputer computer;
    public ComputerRow$AccountOnly(CloudComputer computer) {
        super();
        this.computer = computer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputerRow$AccountOnly)) {
            return false;
        }
        if (!Objects2.areEqual(this.computer, ((ComputerRow$AccountOnly) other).computer)) {
            return false;
        }
        return true;
    }

    public final CloudComputer getComputer() {
        return this.computer;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the computer directly, so the computer must not be null.
        return this.computer.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountOnly(computer=" + this.computer + ")";
    }
}
