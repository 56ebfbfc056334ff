package unnamed;

/** The copied coroutines code's context key (CoroutineContext.Key). */
public interface sp0 {

}
