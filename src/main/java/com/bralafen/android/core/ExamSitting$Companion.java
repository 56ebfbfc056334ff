/*
 * Returns the shared ExamSitting$$serializer.INSTANCE to callers that use the Companion field.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class ExamSitting$Companion {
    public final ValueSerializer serializer() {
        return ExamSitting$$serializer.INSTANCE;
    }
}
