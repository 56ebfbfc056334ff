/*
 * Holds one task of an exam suite: id, title, a brief and a timeout in seconds, fixed at
 * construction. The constructor, fed with a bitmask by ExamSuiteTask$$serializer, requires id and
 * title. It defaults brief to an empty string and timeoutSeconds to 0. The static writer skips
 * those two fields when they hold the defaults, unless the output asks for defaults.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.MissingFieldError;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamSuiteTask$$serializer.class)
public final class ExamSuiteTask {

	public static final ExamSuiteTask$Companion Companion = new ExamSuiteTask$Companion();

	private final String id;
	private final String title;
	private final String brief;
	private final long timeoutSeconds;

	// "seen" is a bitmask of the fields present in the serialized form; id and title are required.
	public ExamSuiteTask(int seen, long timeoutSeconds, String id, String title, String brief) {
		if ((seen & 0x3) != 0x3) {
			MissingFieldError.raise(seen, 0x3, ExamSuiteTask$$serializer.INSTANCE.getDescriptor());
			// If raise returns, throw null still ends construction with a NullPointerException.
			// For example, seen = 1 (id only) fails because 1 & 3 = 1.
			throw null;
		}
		this.id = id;
		this.title = title;
		if ((seen & 0x4) == 0) this.brief = "";
		else this.brief = brief;
		if ((seen & 0x8) == 0) this.timeoutSeconds = 0L;
		else this.timeoutSeconds = timeoutSeconds;
	}

	public static void write$Self$BralafenAndroid_core(ExamSuiteTask self, ValueWriter output, SerialDescriptor serialDesc) {
		output.writeString(serialDesc, 0, self.id);
		output.writeString(serialDesc, 1, self.title);
		// The empty string and 0 checked here are the constructor's defaults. Keep them matched so
		// omitted fields decode to the same values.
		if (output.shouldWriteDefault(serialDesc) || !Objects2.areEqual(self.brief, "")) {
			output.writeString(serialDesc, 2, self.brief);
		}
		if (output.shouldWriteDefault(serialDesc) || self.timeoutSeconds != 0L) {
			output.writeLong(serialDesc, 3, self.timeoutSeconds);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExamSuiteTask)) return false;

		ExamSuiteTask that = (ExamSuiteTask) other;
		if (!Objects2.areEqual(id, that.id)) return false;
		if (!Objects2.areEqual(title, that.title)) return false;
		if (!Objects2.areEqual(brief, that.brief)) return false;
		if (timeoutSeconds != that.timeoutSeconds) return false;

		return true;
	}

	public String getBrief() {
		return brief;
	}

	public String getId() {
		return id;
	}

	public long getTimeoutSeconds() {
		return timeoutSeconds;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// id.hashCode() needs a non-null id. title and brief go through FormatKt.mixHash, and the
		// timeout's Long.hashCode is added last without a further multiply.
		int result = id.hashCode() * 31;
		result = FormatKt.mixHash(title, result, 31);
		result = FormatKt.mixHash(brief, result, 31);
		result = Long.hashCode(timeoutSeconds) + result;
		return result;
	}

	@Override
	public String toString() {
		return new StringBuilder()
				.append("ExamSuiteTask(id=")
				.append(id)
				.append(", title=")
				.append(title)
				.append(", brief=")
				.append(brief)
				.append(", timeoutSeconds=")
				.append(timeoutSeconds)
				.append(")")
				.toString();
	}
}
