package unnamed;

/** Kotlin's Function, as the function interfaces of unnamed extend it. */
public interface AnyFunction<R> extends Function<R> {
}
