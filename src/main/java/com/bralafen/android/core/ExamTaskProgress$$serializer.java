/*
 * Encodes and decodes ExamTaskProgress through a five-element descriptor: taskId, startedAt,
 * endedAt, outcome and tokenUsage. Only taskId is marked non-optional, and tokenUsage is handled
 * by ExamTokenUsage$$serializer. Decoding reads element indices until -1, records each present
 * element as a bit in a flags mask and builds the object through the ExamTaskProgress constructor,
 * which rejects a missing taskId. Encoding opens a writer, delegates to ExamTaskProgress's own
 * writer and ends it.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldError;
import unnamed.ValueWriter;

@GeneratedApi
public final class ExamTaskProgress$$serializer implements GeneratedSerializer<ExamTaskProgress> {

	public static final ExamTaskProgress$$serializer INSTANCE;
	private static final SerialDescriptor descriptor;

	public final DeserializationStrategy[] childSerializers() {
        // Slots 1 to 4 wrap their serializers with BorderSpec.nullable, in line with the nullable
        // Long, String and ExamTokenUsage fields.
        return new DeserializationStrategy[]{BuiltinSerializers.INSTANCE, BorderSpec.nullable(LongSerializer.INSTANCE), BorderSpec.nullable(LongSerializer.INSTANCE), BorderSpec.nullable(BuiltinSerializers.INSTANCE), BorderSpec.nullable(ExamTokenUsage$$serializer.INSTANCE)};
	}

	public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader dataReader = decoder.openReader(serialDescriptor);
        String taskId = null;
        Long startedAt = null;
        Long endedAt = null;
        String outcome = null;
        ExamTokenUsage tokenUsage = null;
		// Example: taskId and outcome present set 0b01001, so startedAt, endedAt and tokenUsage
		// end up null in the constructor.
		int flags = 0;

		boolean shouldContinue = true;
		while (shouldContinue) {
			int length = dataReader.readLength(serialDescriptor);
			switch (length) {
				case -1 -> shouldContinue = false;
				case 0 -> {
					taskId = dataReader.readString(serialDescriptor, 0);
					flags |= 0b00001;
				}
				case 1 -> {
					startedAt = (Long) dataReader.readMessage(serialDescriptor, 1, LongSerializer.INSTANCE, startedAt);
					flags |= 0b00010;
				}
				case 2 -> {
					endedAt = (Long) dataReader.readMessage(serialDescriptor, 2, LongSerializer.INSTANCE, endedAt);
					flags |= 0b00100;
				}
				case 3 -> {
					outcome = (String) dataReader.readMessage(serialDescriptor, 3, BuiltinSerializers.INSTANCE, outcome);
					flags |= 0b01000;
				}
				case 4 -> {
					tokenUsage = (ExamTokenUsage) dataReader.readMessage(serialDescriptor, 4, ExamTokenUsage$$serializer.INSTANCE, tokenUsage);
					flags |= 0b10000;
				}
				default -> {
					// Indices other than -1 to 4 are reported, and null is returned.
					UnknownFieldError.report(length);
					return null;
				}
			}
		}

		dataReader.reset(serialDescriptor);
        return new ExamTaskProgress(flags, taskId, startedAt, endedAt, outcome, tokenUsage);
    }

    public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	public final void serialize(Encoder encoder, Object obj) {
        ExamTaskProgress examTaskProgress = (ExamTaskProgress)obj;
        examTaskProgress.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter valueWriter = encoder.openWriter(serialDescriptor);
		ExamTaskProgress.write$Self$BralafenAndroid_core(examTaskProgress, valueWriter, serialDescriptor);
        valueWriter.end(serialDescriptor);
	}

	static {
		INSTANCE = new ExamTaskProgress$$serializer();
		// Five elements. The boolean marks the four nullable fields, which default to null when
		// their bit is clear.
		FrameState FrameState = new FrameState("com.bralafen.android.core.ExamTaskProgress", INSTANCE, 5);
		FrameState.addLabel("taskId", false);
		FrameState.addLabel("startedAt", true);
		FrameState.addLabel("endedAt", true);
		FrameState.addLabel("outcome", true);
		FrameState.addLabel("tokenUsage", true);
		descriptor = FrameState;
	}
}
