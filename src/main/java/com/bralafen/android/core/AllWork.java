/*
 * Immutable pair of a working count and a list of bots, with value equality over both. The list is
 * stored and returned as given, so its contents can change after construction.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

public final class AllWork<T> {
    private final ArrayList bots;
    private final int working;

    public final int getWorking() {
        return this.working;
    }

    public final List<T> getBots() {
        return this.bots;
    }

    public AllWork(int working, ArrayList bots) {
        this.bots = bots;
        this.working = working;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AllWork) {
                AllWork work = (AllWork) other;
                if (this.bots.equals(work.bots) && this.working == work.working) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines bots first and then working, the same two fields that equals compares.
        return this.bots.hashCode() * 31 + Integer.hashCode(this.working);
    }

    @Override
    public final String toString() {
        return "AllWork(bots=" + this.bots + ", working=" + this.working + ")";
    }
}
