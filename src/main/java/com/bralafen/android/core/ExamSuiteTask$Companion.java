/*
 * Gives callers the single shared ExamSuiteTask serializer instance,
 * ExamSuiteTask$$serializer.INSTANCE.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamSuiteTask$Companion {
	public final DeserializationStrategy serializer() {
		return ExamSuiteTask$$serializer.INSTANCE;
	}
}
