package unnamed;

/** Kotlin's Function, the supertype of the function interfaces. */
public interface Function<R> extends kotlin.Function<R> {
}
