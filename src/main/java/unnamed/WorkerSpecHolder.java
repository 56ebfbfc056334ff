/*
 * Holds one shared ResultWrapper, built at class load from a ValueFactory.
 */
package unnamed;

public abstract class WorkerSpecHolder {

    public static final ResultWrapper SPEC =
            new ResultWrapper(new ValueFactory((byte) 25), (byte) 1);
}
