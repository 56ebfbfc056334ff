package unnamed;

/** The copied coroutines mutex's lock owner (the select instance or continuation that holds it). */
public interface er2 {

}
