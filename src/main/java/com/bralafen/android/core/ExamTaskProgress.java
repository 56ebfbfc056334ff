/*
 * Holds the progress of one exam task: its task id, optional start and end times as Long, an
 * optional outcome string and an optional ExamTokenUsage. ExamTaskProgress$$serializer feeds the
 * constructor a bitmask of decoded fields; only taskId is required, and every absent field becomes
 * null. The static writer always writes taskId and writes each nullable field only when it is
 * non-null or the output asks for defaults. equals and hashCode cover all five fields, and
 * hashCode counts a null optional field as 0.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.LongSerializer;
import unnamed.MissingFieldError;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamTaskProgress$$serializer.class)
public final class ExamTaskProgress {

	public static final ExamTaskProgress$Companion Companion = new ExamTaskProgress$Companion();

	private final String taskId;
	private final Long startedAt;
	private final Long endedAt;
	private final String outcome;
	private final ExamTokenUsage tokenUsage;

	// "seen" is a bitmask of the fields present in the serialized form; only taskId is required.
	public ExamTaskProgress(int seen, String taskId, Long startedAt, Long endedAt,
			String outcome, ExamTokenUsage tokenUsage) {
		if ((seen & 0x1) != 0x1) {
			MissingFieldError.raise(seen, 0x1, ExamTaskProgress$$serializer.INSTANCE.getDescriptor());
			// throw null means construction cannot continue past a missing taskId even if raise
			// returns. For example, seen = 0b11110 fails because bit 0 is clear.
			throw null;
		}
		this.taskId = taskId;
		if ((seen & 0x2) == 0) this.startedAt = null;
		else this.startedAt = startedAt;
		if ((seen & 0x4) == 0) this.endedAt = null;
		else this.endedAt = endedAt;
		if ((seen & 0x8) == 0) this.outcome = null;
		else this.outcome = outcome;
		if ((seen & 0x10) == 0) this.tokenUsage = null;
		else this.tokenUsage = tokenUsage;
	}

	public static void write$Self$BralafenAndroid_core(ExamTaskProgress self, ValueWriter output,
			SerialDescriptor serialDesc) {
		output.writeString(serialDesc, 0, self.taskId);
		// A skipped null decodes back to null, since the constructor uses null for an absent
		// field.
		if (output.shouldWriteDefault(serialDesc) || self.startedAt != null) {
			output.writeNullable(serialDesc, 1, LongSerializer.INSTANCE, self.startedAt);
		}
		if (output.shouldWriteDefault(serialDesc) || self.endedAt != null) {
			output.writeNullable(serialDesc, 2, LongSerializer.INSTANCE, self.endedAt);
		}
		if (output.shouldWriteDefault(serialDesc) || self.outcome != null) {
			output.writeNullable(serialDesc, 3, BuiltinSerializers.INSTANCE, self.outcome);
		}
		if (output.shouldWriteDefault(serialDesc) || self.tokenUsage != null) {
			output.writeNullable(serialDesc, 4, ExamTokenUsage$$serializer.INSTANCE, self.tokenUsage);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExamTaskProgress)) return false;

		ExamTaskProgress that = (ExamTaskProgress) other;
		if (!Objects2.areEqual(taskId, that.taskId)) return false;
		if (!Objects2.areEqual(startedAt, that.startedAt)) return false;
		if (!Objects2.areEqual(endedAt, that.endedAt)) return false;
		if (!Objects2.areEqual(outcome, that.outcome)) return false;
		if (!Objects2.areEqual(tokenUsage, that.tokenUsage)) return false;

		return true;
	}

	/**
	 * Each of these getters returns null when the field was absent from the decoded input.
	 */
	public Long getEndedAt() {
		return endedAt;
	}

	public String getOutcome() {
		return outcome;
	}

	public Long getStartedAt() {
		return startedAt;
	}

	public String getTaskId() {
		return taskId;
	}

	@org.jetbrains.annotations.Nullable public ExamTokenUsage getTokenUsage() {
		return tokenUsage;
	}

	@Override
	public int hashCode() {
		// Only taskId is dereferenced directly, and each optional field adds 0 when null. With all
		// four null, the result is taskId.hashCode() times 31 to the fourth power, wrapping on int
		// overflow.
		int result = taskId.hashCode() * 31;
		Long startedAt = this.startedAt;
		result = (result + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
		Long endedAt = this.endedAt;
		result = (result + (endedAt != null ? endedAt.hashCode() : 0)) * 31;
		String outcome = this.outcome;
		result = (result + (outcome != null ? outcome.hashCode() : 0)) * 31;
		ExamTokenUsage tokenUsage = this.tokenUsage;
		result = result + (tokenUsage != null ? tokenUsage.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Null fields appear as the text null, through StringBuilder.append.
		return new StringBuilder()
				.append("ExamTaskProgress(taskId=")
				.append(taskId)
				.append(", startedAt=")
				.append(startedAt)
				.append(", endedAt=")
				.append(endedAt)
				.append(", outcome=")
				.append(outcome)
				.append(", tokenUsage=")
				.append(tokenUsage)
				.append(")")
				.toString();
	}
}
