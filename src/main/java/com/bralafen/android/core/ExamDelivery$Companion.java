/*
 * Gives callers the shared ExamDelivery serializer instance.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class ExamDelivery$Companion {

    public final z52 serializer() {
        return ExamDelivery$$serializer.INSTANCE;
    }
}
