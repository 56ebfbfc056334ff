package unnamed;

/**
 * One-argument function over Object. Callers cast both the input and the result.
 */
public interface SingleArgFunction extends AnyFunction {
    Object invoke(Object input);
}
