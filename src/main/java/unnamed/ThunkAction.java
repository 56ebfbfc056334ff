package unnamed;

/**
 * Zero-argument callback; the implementations shown return Unit.INSTANCE.
 */
public interface ThunkAction extends Function {
    Object invoke();
}
