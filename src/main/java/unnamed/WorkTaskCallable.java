/*
 * Callable with two jobs, chosen by kind. Kind 0 submits an ExecutionTask, wrapping a Callable and
 * a CharSet, to a holder's executor and returns the resulting Future. Any other kind takes a
 * WorkerHolder, a list and a string id, appends the specs queried for that id to the list, then
 * returns a second lookup for the same id from the database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTaskCallable implements Callable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkTaskCallable(Object obj, Object obj2, Object obj3, byte b) {
        super();
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                // Returns the Future at once and does not wait for the task to run.
                return ((ExecutorHolder) obj3).executor.submit(new ExecutionTask((Callable) obj2, (CharSet) obj, (byte) 19));
            default:
                WorkerHolder workerHolder = (WorkerHolder) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                String str = (String) obj;
                WorkDatabase workDatabase = workerHolder.database;
                WorkSpecStore specStore = workDatabase.x();
                specStore.getClass();
                // A null store or id fails here, before any query runs.
                str.getClass();
                SpecQuery specQuery = new SpecQuery(str, (byte) 12);
                // The caller's list is changed in place: new results go after any entries it
                // already holds.
                arrayList.addAll((List) ModifierOps.execute(specStore.database, true, false, specQuery));
                // Uses the database's other store for a separate lookup by the same id; that
                // result, not the list, is returned.
                return workDatabase.w().lookup(str);
        }
    }
}
