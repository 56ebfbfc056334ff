package unnamed;

/** The copied coroutines code's job (kotlinx.coroutines.Job). */
public interface d32 {

}
