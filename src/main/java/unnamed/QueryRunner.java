/*
 * Runs a text lookup on the held database handle: findAll wraps a non-null string in a ValueText
 * and passes it to ModifierOps.execute with flags true and false, casting the result to a List.
 */
package unnamed;

import java.util.List;

public final class QueryRunner {
    public final DatabaseHandle databaseInfo;
    public final QueryExecutor queryExecutor;

    public QueryRunner(DatabaseHandle databaseInfo) {
        this.databaseInfo = databaseInfo;
        this.queryExecutor = new QueryExecutor((byte) 0);
    }

    public final List findAll(String str) {
        str.getClass();
        return (List) ModifierOps.execute(this.databaseInfo, true, false, new ValueText(str, (byte) 8));
    }
}
