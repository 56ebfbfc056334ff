package unnamed;

/** A holder R8 merged from library functions; c() is kotlinx.coroutines' SupervisorJob(). */
public final class hr3 {
    private hr3() {
    }

    /** SupervisorJob(): a job whose failing children leave their siblings running. */
    public static kotlinx.coroutines.CompletableJob c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
