package unnamed;

/** kotlin.jvm.functions.Function0: a function of 0 arguments (ThunkAction under another name). */
public interface Callback3 extends ThunkAction {
}
