/*
 * Task list split into threads, a box and recent tasks, plus an at-once limit, as built by
 * WorkKt.workSections. The getters return the stored lists themselves, and getFree derives the
 * spare capacity from the limit and the thread count.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

public final class WorkSections {
    private final int atOnce;
    private final ArrayList box;
    private final ArrayList recent;
    private final ArrayList threads;

    /**
     * Arguments come as threads, limit, box, recent; workSections passes its Waiting tasks as box.
     */
    public WorkSections(ArrayList threads, int atOnce, ArrayList box, ArrayList recent) {
        this.threads = threads;
        this.atOnce = atOnce;
        this.box = box;
        this.recent = recent;
    }

    public final List<WorkTask> getThreads() {
        return this.threads;
    }

    public final int getAtOnce() {
        return this.atOnce;
    }

    public final List<WorkTask> getBox() {
        return this.box;
    }

    public final List<WorkTask> getRecent() {
        return this.recent;
    }

    public final int getFree() {
        // Never negative: with atOnce 3 and 5 threads, 3 - 5 = -2 clamps to 0, while 1 thread
        // gives 2.
        return Math.max(0, this.atOnce - this.threads.size());
    }

    public int hashCode() {
        int result = this.threads.hashCode();
        return (((((result * 31) + Integer.hashCode(this.atOnce)) * 31) + this.box.hashCode()) * 31) + this.recent.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkSections)) {
            return false;
        }
        WorkSections that = (WorkSections) other;
        // All four parts must match, the lists element by element in order.
        if (!this.threads.equals(that.threads) || this.atOnce != that.atOnce || !this.box.equals(that.box) || !this.recent.equals(that.recent)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "WorkSections(threads=" + this.threads + ", atOnce=" + this.atOnce + ", box=" + this.box + ", recent=" + this.recent + ")";
    }
}
