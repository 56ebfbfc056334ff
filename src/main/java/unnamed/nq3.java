package unnamed;

/** kotlinx.coroutines' SelectInstance: trySelect(clauseObject, result) is i; false when another clause already won. */
public interface nq3 {
    boolean i(Object clauseObject, Object result);
}
