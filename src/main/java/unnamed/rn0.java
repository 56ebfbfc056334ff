package unnamed;

/** kotlin.coroutines.Continuation under another name. */
public interface rn0 extends Continuation {
}
