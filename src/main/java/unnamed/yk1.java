package unnamed;

/** kotlin.jvm.functions.Function0: a function of 0 arguments (ThunkAction under another name). */
public interface yk1 extends ThunkAction {
}
