package unnamed;

/**
 * kotlin.jvm.functions.Function0: a function of 0 arguments (ThunkAction under another name; a
 * yk1 too, so the Java that casts these lambdas to yk1 takes them).
 */
public interface Callback3 extends yk1 {
}
