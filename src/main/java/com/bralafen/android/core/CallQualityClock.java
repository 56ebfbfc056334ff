/*
 * Function object whose invoke returns System.currentTimeMillis() as a boxed Long; CallQuality
 * uses the shared INSTANCE as its clock and reads the value through Number.
 */
package com.bralafen.android.core;

import unnamed.FunctionReference;
import unnamed.ThunkAction;

final class CallQualityClock extends FunctionReference implements ThunkAction {
    public static final CallQualityClock INSTANCE = new CallQualityClock(0, System.class, "currentTimeMillis",
            "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CallQualityClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
