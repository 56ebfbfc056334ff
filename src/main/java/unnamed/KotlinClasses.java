package unnamed;

/** Kotlin's class references (Reflection.getOrCreateKotlinClass) under this holder's name. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static Named of(Class type) {
        return new Named(type);
    }

    /** A class's simple name as Kotlin reports it: null for an anonymous class. */
    public static final class Named {
        private final Class type;

        Named(Class type) {
            this.type = type;
        }

        public String simpleName() {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).getSimpleName();
        }
    }
}
