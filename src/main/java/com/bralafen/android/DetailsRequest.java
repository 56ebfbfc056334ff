/*
 * Describes which details page to open and, optionally, which routine, bot, task or exam sitting
 * it should focus on, each given as a nullable id. A constructor bitmask replaces chosen arguments
 * with null, and both the no-argument constructor and the Work constant are built on it. Equality,
 * hashing and the text form all cover the five fields.
 */
package com.bralafen.android;

import unnamed.Helpers;
import unnamed.Objects2;

public final class DetailsRequest {
    private final DetailsPage page;
    private final String routineId;
    private final String botId;
    private final String taskId;
    private final String examSittingId;

    /**
     * Bit 1 nulls page, 2 nulls routineId, 4 nulls botId, 8 nulls taskId and 16 nulls
     * examSittingId, whatever was passed in. Mask 30 therefore keeps only page, as the Work
     * constant does.
     */
    public DetailsRequest(DetailsPage page, String routineId, String botId, String taskId, String examSittingId, int defaultsMask) {
        page = (defaultsMask & 1) != 0 ? null : page;
        routineId = (defaultsMask & 2) != 0 ? null : routineId;
        botId = (defaultsMask & 4) != 0 ? null : botId;
        taskId = (defaultsMask & 8) != 0 ? null : taskId;
        examSittingId = (defaultsMask & 16) != 0 ? null : examSittingId;
        this.page = page;
        this.routineId = routineId;
        this.botId = botId;
        this.taskId = taskId;
        this.examSittingId = examSittingId;
    }

    /**
     * Pages are compared by identity, which is enough for enum constants. The four ids are
     * compared through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsRequest)) {
            return false;
        }
        DetailsRequest detailsRequest = (DetailsRequest) obj;
        return this.page == detailsRequest.page && Objects2.areEqual(this.routineId, detailsRequest.routineId) && Objects2.areEqual(this.botId, detailsRequest.botId) && Objects2.areEqual(this.taskId, detailsRequest.taskId) && Objects2.areEqual(this.examSittingId, detailsRequest.examSittingId);
    }

    public final String getBotId() {
        return this.botId;
    }

    public final String getExamSittingId() {
        return this.examSittingId;
    }

    public final DetailsPage getPage() {
        return this.page;
    }

    public final String getRoutineId() {
        return this.routineId;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * Folds the five fields together with multiplier 31, each null field adding 0. A request with
     * every field null hashes to 0, and equal requests get equal hashes.
     */
    @Override
    public final int hashCode() {
        DetailsPage detailsPage = this.page;
        int result = (detailsPage == null ? 0 : detailsPage.hashCode()) * 31;
        String routineId = this.routineId;
        result = (result + (routineId == null ? 0 : routineId.hashCode())) * 31;
        String botId = this.botId;
        result = (result + (botId == null ? 0 : botId.hashCode())) * 31;
        String taskId = this.taskId;
        result = (result + (taskId == null ? 0 : taskId.hashCode())) * 31;
        String examSittingId = this.examSittingId;
        return result + (examSittingId != null ? examSittingId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces DetailsRequest(page=..., routineId=..., botId=..., taskId=...,
        // examSittingId=...), using the Helpers append functions for the last three values.
        StringBuilder builder = new StringBuilder("DetailsRequest(page=");
        builder.append(this.page);
        builder.append(", routineId=");
        builder.append(this.routineId);
        builder.append(", botId=");
        Helpers.appendAll(builder, this.botId, ", taskId=", this.taskId, ", examSittingId=");
        return Helpers.appendTwo(builder, this.examSittingId, ")");
    }

    /** Every field at its default (null). */
    public DetailsRequest() {
        // Mask 31 sets all five bits (1 + 2 + 4 + 8 + 16).
        this(null, null, null, null, null, 31);
    }

    /** The details sheet on its work page. */
    public static final DetailsRequest Work = new DetailsRequest(DetailsPage.Work, null, null, null, null, 30);
}
