/*
 * Gives callers the shared ExamDeliveredFile serializer instance.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class ExamDeliveredFile$Companion {

    public final z52 serializer() {
        return ExamDeliveredFile$$serializer.INSTANCE;
    }
}
