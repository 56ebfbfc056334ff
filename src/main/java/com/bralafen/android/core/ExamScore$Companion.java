/*
 * Returns the shared ExamScore$$serializer.INSTANCE to callers that use the Companion field.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class ExamScore$Companion {
    public final ValueSerializer serializer() {
        return ExamScore$$serializer.INSTANCE;
    }
}
