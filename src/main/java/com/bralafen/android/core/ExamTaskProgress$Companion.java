/*
 * Gives callers the single shared ExamTaskProgress serializer instance,
 * ExamTaskProgress$$serializer.INSTANCE.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamTaskProgress$Companion {
	public final DeserializationStrategy serializer() {
		return ExamTaskProgress$$serializer.INSTANCE;
	}
}
