package unnamed;

/**
 * Zero-argument callback type combining Function with Kotlin's Function0.
 */
public interface ThunkAction extends Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
