package unnamed;

/** The copied coroutines code's select instance (kotlinx.coroutines' SelectInstance, nq3 under another name): resume hands a clause's result to trySelect (i). */
public abstract class Resumer implements nq3 {
    public final boolean resume(Object clauseObject, Object result) {
        return i(clauseObject, result);
    }
}
