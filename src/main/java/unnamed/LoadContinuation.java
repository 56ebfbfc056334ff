/*
 * Carries SqliteFileCleaner.load state across suspension, with the fields keeping its locals.
 * invokeSuspend stores the resumed result and sets the sign bit of labelBits while keeping the
 * lower bits. It then re-enters load with this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LoadContinuation extends ContinuationBase {
    public final SqliteFileCleaner host;
    public LoadContinuation(SqliteFileCleaner host, CallerContinuation caller) {
        super(caller);
        this.host = host;
    }

    public Object result;
    public int labelBits;
    public SqliteFileCleaner owner;
    public String key;
    public LinkedHashMap resultMap;
    public int index;
    public LoadState state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.load(null, this);
    }
}
