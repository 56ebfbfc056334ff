/*
 * Gives callers the single shared ExamSuite serializer instance, ExamSuite$$serializer.INSTANCE.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamSuite$Companion {
	public final DeserializationStrategy serializer() {
		return ExamSuite$$serializer.INSTANCE;
	}
}
