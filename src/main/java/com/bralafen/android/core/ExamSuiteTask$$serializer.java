/*
 * Encodes and decodes ExamSuiteTask using a four-element descriptor: id, title, brief and
 * timeoutSeconds at indices 0 to 3. Decoding reads indices until -1, storing each value and
 * setting bit i in a flags mask. It then passes mask and values to the ExamSuiteTask constructor,
 * which checks the required bits and fills defaults. Encoding brackets ExamSuiteTask's own writer
 * between opening and ending a ValueWriter.
 */
package com.bralafen.android.core;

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
public final class ExamSuiteTask$$serializer implements GeneratedSerializer<ExamSuiteTask> {

	public static final ExamSuiteTask$$serializer INSTANCE;
	private static final SerialDescriptor descriptor;

	public final DeserializationStrategy[] childSerializers() {
        return new DeserializationStrategy[]{BuiltinSerializers.INSTANCE, BuiltinSerializers.INSTANCE, BuiltinSerializers.INSTANCE, LongSerializer.INSTANCE};
	}

	public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader dataReader = decoder.openReader(serialDescriptor);
        String id = null;
        String title = null;
        String brief = null;
		long timeoutSeconds = 0L;
		// For example, a record with id, title and timeoutSeconds sets 0b1011. Bit 2 stays clear,
		// so brief becomes the empty string.
		int flags = 0;

		boolean shouldContinue = true;
		while (shouldContinue) {
			int length = dataReader.readLength(serialDescriptor);
			switch (length) {
				case -1 -> shouldContinue = false;
				case 0 -> {
					id = dataReader.readString(serialDescriptor, 0);
					flags |= 0b0001;
				}
				case 1 -> {
					title = dataReader.readString(serialDescriptor, 1);
					flags |= 0b0010;
				}
				case 2 -> {
					brief = dataReader.readString(serialDescriptor, 2);
					flags |= 0b0100;
				}
				case 3 -> {
					timeoutSeconds = dataReader.readLong(serialDescriptor, 3);
					flags |= 0b1000;
				}
				default -> {
					// An index outside -1 to 3 is reported to UnknownFieldError, and null is
					// returned.
					UnknownFieldError.report(length);
					return null;
				}
			}
		}

		dataReader.reset(serialDescriptor);
        // The constructor takes timeoutSeconds before the strings, which differs from element
        // order.
        return new ExamSuiteTask(flags, timeoutSeconds, id, title, brief);
    }

    public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	public final void serialize(Encoder encoder, Object obj) {
        ExamSuiteTask examSuiteTask = (ExamSuiteTask)obj;
        // Dereferences the argument, so a null object throws NullPointerException before any
        // writer is opened.
        examSuiteTask.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter valueWriter = encoder.openWriter(serialDescriptor);
		ExamSuiteTask.write$Self$BralafenAndroid_core(examSuiteTask, valueWriter, serialDescriptor);
        valueWriter.end(serialDescriptor);
	}

	static {
		INSTANCE = new ExamSuiteTask$$serializer();
		// Four elements in index order. The boolean is true for brief and timeoutSeconds, the two
		// fields the constructor defaults.
		FrameState FrameState = new FrameState("com.bralafen.android.core.ExamSuiteTask", INSTANCE, 4);
		FrameState.addLabel("id", false);
		FrameState.addLabel("title", false);
		FrameState.addLabel("brief", true);
		FrameState.addLabel("timeoutSeconds", true);
		descriptor = FrameState;
	}
}
