package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's class reference (Reflection.getOrCreateKotlinClass) under its decompiled spelling. */
public final class kf3 {
    public final KClass kotlinClass;

    private kf3(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static kf3 a(Class javaClass) {
        return new kf3(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The class's simple name. */
    public String c() {
        return this.kotlinClass.getSimpleName();
    }
}
