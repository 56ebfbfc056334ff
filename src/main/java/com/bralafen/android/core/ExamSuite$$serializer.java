/*
 * Converts ExamSuite objects to and from an encoded form using a seven-element descriptor built
 * once in the static block. Decoding reads element indices until -1, keeps each value in a local
 * and sets the matching bit in a flags mask. The ExamSuite constructor then checks the required
 * bits and applies defaults. Encoding opens a ValueWriter, lets ExamSuite write its own fields and
 * ends the writer. Indices in the descriptor, childSerializers, the switch and ExamSuite's writer
 * must stay aligned.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedApi;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldError;
import unnamed.ValueWriter;

@GeneratedApi
public final class ExamSuite$$serializer implements GeneratedSerializer<ExamSuite> {

	public static final ExamSuite$$serializer INSTANCE;
	private static final SerialDescriptor descriptor;

	/**
	 * Order follows element indices: strings at 0, 2, 3 and 5, ints at 1 and 4, and the lazily
	 * built tasks serializer from ExamSuite's table at 6.
	 */
	public final DeserializationStrategy[] childSerializers() {
		Lazy[] lazyselected = ExamSuite.$childSerializers;
        return new DeserializationStrategy[]{BuiltinSerializers.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializers.INSTANCE, BuiltinSerializers.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializers.INSTANCE, (DeserializationStrategy) lazyselected[6].getValue()};
	}

	public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader dataReader = decoder.openReader(serialDescriptor);
        Lazy[] lazyselected = ExamSuite.$childSerializers;
        String id = null;
        String title = null;
		int version = 0;
        String category = null;
		int difficulty = 0;
        String description = null;
        List tasks = null;
		// Bit i marks element i as read. For example, id, version and title alone give 0b0000111,
		// which is exactly the 0x7 the constructor demands.
		int flags = 0;

		boolean shouldContinue = true;
		while (shouldContinue) {
			int length = dataReader.readLength(serialDescriptor);
			switch (length) {
				case -1 -> shouldContinue = false;
				case 0 -> {
					id = dataReader.readString(serialDescriptor, 0);
					flags |= 0b0000001;
				}
				case 1 -> {
					version = dataReader.readInt(serialDescriptor, 1);
					flags |= 0b0000010;
				}
				case 2 -> {
					title = dataReader.readString(serialDescriptor, 2);
					flags |= 0b0000100;
				}
				case 3 -> {
					category = dataReader.readString(serialDescriptor, 3);
					flags |= 0b0001000;
				}
				case 4 -> {
					difficulty = dataReader.readInt(serialDescriptor, 4);
					flags |= 0b0010000;
				}
				case 5 -> {
					description = dataReader.readString(serialDescriptor, 5);
					flags |= 0b0100000;
				}
				case 6 -> {
					tasks = (List) dataReader.readGroup(serialDescriptor, 6, (DeserializationStrategy) lazyselected[6].getValue(), tasks);
					flags |= 0b1000000;
				}
				default -> {
					// Indices other than -1 to 6 land here, and null is returned instead of an
					// object.
					UnknownFieldError.report(length);
					return null;
				}
			}
		}

		dataReader.reset(serialDescriptor);
        return new ExamSuite(flags, id, version, title, category, difficulty, description, tasks);
    }

    public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	public final void serialize(Encoder encoder, Object obj) {
        ExamSuite examSuite = (ExamSuite)obj;
        // Dereferences the cast object, so a null argument throws NullPointerException before any
        // writer is opened.
        examSuite.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter valueWriter = encoder.openWriter(serialDescriptor);
		ExamSuite.write$Self$BralafenAndroid_core(examSuite, valueWriter, serialDescriptor);
        valueWriter.end(serialDescriptor);
	}

	static {
		INSTANCE = new ExamSuite$$serializer();
		// The 7 is the element count. Labels go in index order, and the boolean is true for
		// exactly the four fields the constructor defaults when their bit is clear.
		FrameState FrameState = new FrameState("com.bralafen.android.core.ExamSuite", INSTANCE, 7);
		FrameState.addLabel("id", false);
		FrameState.addLabel("version", false);
		FrameState.addLabel("title", false);
		FrameState.addLabel("category", true);
		FrameState.addLabel("difficulty", true);
		FrameState.addLabel("description", true);
		FrameState.addLabel("tasks", true);
		descriptor = FrameState;
	}
}
