/*
 * Holds one exam suite: id, version, title, category, difficulty, description and a list of
 * ExamSuiteTask entries, all fixed at construction. ExamSuite$$serializer feeds the constructor a
 * bitmask of decoded fields. The constructor fails unless id, version and title are present and
 * substitutes defaults for absent optional ones. The static writer skips optional fields equal to
 * those defaults unless the output asks for defaults, so omitted fields decode back to the same
 * values. equals, hashCode and toString cover all seven fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.IndexedLambda;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.MissingFieldError;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamSuite$$serializer.class)
public final class ExamSuite {

	public static final ExamSuite$Companion Companion = new ExamSuite$Companion();

	/**
	 * Indexed by element position, and only slot 6 (tasks) is filled, since the serializers for
	 * the other six elements are fixed instances used directly by the serializer.
	 */
	static final Lazy[] $childSerializers;

	static {
		// Lazily created serializer for the tasks list.
		IndexedLambda tasksSerializerFactory = new IndexedLambda((byte) 9);
		$childSerializers = new Lazy[]{
				null, null, null, null, null, null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, tasksSerializerFactory)
		};
	}

	private final String id;
	private final int version;
	private final String title;
	private final String category;
	private final int difficulty;
	private final String description;
	private final List<ExamSuiteTask> tasks;

	// "seen" is a bitmask of the fields present in the serialized form; the first three are required.
	public ExamSuite(int seen, String id, int version, String title, String category,
			int difficulty, String description, List tasks) {
		if ((seen & 0x7) != 0x7) {
			MissingFieldError.raise(seen, 0x7, ExamSuite$$serializer.INSTANCE.getDescriptor());
			// Should raise return normally, throw null throws a NullPointerException, so no object
			// is built without bits 0 to 2. Example: seen = 5 (id and title, no version) gives 5 &
			// 7 = 5, not 7.
			throw null;
		}
		this.id = id;
		this.version = version;
		this.title = title;
		if ((seen & 0x8) == 0) this.category = "";
		else this.category = category;
		if ((seen & 0x10) == 0) this.difficulty = 0;
		else this.difficulty = difficulty;
		if ((seen & 0x20) == 0) this.description = "";
		else this.description = description;
		if ((seen & 0x40) == 0) this.tasks = EmptyList.INSTANCE;
		else this.tasks = tasks;
	}

	/**
	 * Elements 0 to 2 are always written. Note that writeInt takes index and value before the
	 * descriptor, the reverse of writeString.
	 */
	public static void write$Self$BralafenAndroid_core(ExamSuite self, ValueWriter output, SerialDescriptor serialDesc) {
		output.writeString(serialDesc, 0, self.id);
		output.writeInt(1, self.version, serialDesc);
		output.writeString(serialDesc, 2, self.title);
		// Each default compared here must match the one the constructor supplies, or an omitted
		// field would decode to a different value.
		if (output.shouldWriteDefault(serialDesc) || !Objects2.areEqual(self.category, "")) {
			output.writeString(serialDesc, 3, self.category);
		}
		if (output.shouldWriteDefault(serialDesc) || self.difficulty != 0) {
			output.writeInt(4, self.difficulty, serialDesc);
		}
		if (output.shouldWriteDefault(serialDesc) || !Objects2.areEqual(self.description, "")) {
			output.writeString(serialDesc, 5, self.description);
		}
		if (output.shouldWriteDefault(serialDesc) || !Objects2.areEqual(self.tasks, EmptyList.INSTANCE)) {
			output.writeSerializable(serialDesc, 6, (DeserializationStrategy) $childSerializers[6].getValue(), self.tasks);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExamSuite)) return false;

		ExamSuite that = (ExamSuite) other;
		if (!Objects2.areEqual(id, that.id)) return false;
		if (version != that.version) return false;
		if (!Objects2.areEqual(title, that.title)) return false;
		if (!Objects2.areEqual(category, that.category)) return false;
		if (difficulty != that.difficulty) return false;
		if (!Objects2.areEqual(description, that.description)) return false;
		if (!Objects2.areEqual(tasks, that.tasks)) return false;

		return true;
	}

	public String getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}

	public int getDifficulty() {
		return difficulty;
	}

	public String getId() {
		return id;
	}

	public List<ExamSuiteTask> getTasks() {
		return tasks;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// id and tasks are dereferenced directly, so both must be non-null. Fields are folded in
		// the same order equals compares them, and the tasks hash is added last without a further
		// multiply.
		int result = id.hashCode() * 31;
		result = Helpers.hashCombine(version, result, 31);
		result = FormatKt.mixHash(title, result, 31);
		result = FormatKt.mixHash(category, result, 31);
		result = Helpers.hashCombine(difficulty, result, 31);
		result = FormatKt.mixHash(description, result, 31);
		result = tasks.hashCode() + result;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder()
				.append("ExamSuite(id=")
				.append(id)
				.append(", version=")
				.append(version)
				.append(", title=");
		// The text is built partly by direct appends and partly by Helpers.appendAll and
		// appendList; the returned string is whatever appendList produces.
		Helpers.appendAll(
				builder,
				title,
				", category=",
				category,
				", difficulty="
		);
		return Helpers.appendList(
				builder
						.append(difficulty)
						.append(", description=")
						.append(description)
						.append(", tasks="),
				tasks,
				")"
		);
	}
}
