/*
 * Callable over a WorkRecord with two jobs chosen by kind. Kind 0 returns whether running the
 * command should be held back. It logs why when the command is not enqueued or runs ahead of its
 * schedule. Any other kind moves enqueued work to RUNNING in the database and returns whether it
 * did so.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {

    public final WorkRecord work;
    public final byte kind;

    /**
     * The second argument sets kind: 0 selects the schedule check, and any other value selects the
     * mark-running update.
     */
    public WorkCallable(WorkRecord workRecord, byte unused) {
        this.kind = unused;
        this.work = workRecord;
    }

    @Override
    public Object call() {
        byte kind = this.kind;
        WorkState enqueued = WorkState.ENQUEUED;
        WorkRecord work = this.work;
        switch (kind) {
            case 0:
                Command command = work.command;
                String name = command.name;

                boolean delay;
                // Returning true here means nothing runs; any state other than ENQUEUED, such as
                // RUNNING, only logs and holds back.
                if (command.state != enqueued) {
                    String tag = WorkLogTags.TAG;
                    LogRegistry.getLogger()
                            .info(tag, name + " is not in ENQUEUED state. Nothing more to do");
                    delay = true;
                } else {
                    boolean isPeriodic = command.isPeriodic();
                    // isEnqueued is always true in this branch. The test therefore reduces to: run
                    // when the command is one-shot with no run attempts, or when the current time
                    // has reached nextScheduleTimeMillis. A one-shot command with 0 attempts runs
                    // at once, while a periodic one five seconds early is delayed.
                    boolean isEnqueued = command.state == enqueued;
                    if ((!isPeriodic && (!isEnqueued || (command.runAttempts <= 0))) ||
                            (System.currentTimeMillis() >= command.nextScheduleTimeMillis())) {
                        delay = false;
                    } else {
                        LogRegistry.getLogger()
                                .info(WorkLogTags.TAG,
                                        "Delaying execution for " + name + " because it is being executed before schedule.");
                        delay = true;
                    }
                }

                return delay;

            default:
                DatabaseQueries queries = work.queries;
                String workId = work.workId;

                boolean markedRunning;
                // Only work read back as ENQUEUED is switched to RUNNING. A WorkTask is then run
                // in a transaction and insertCount is called; any other state leaves the database
                // untouched and returns false.
                if (queries.getEntityByKey(workId) == enqueued) {
                    queries.updateEntity(WorkState.RUNNING, workId);
                    ((Number) DatabaseUtils.runInTransaction(queries.database, false, true, new WorkTask(workId, (byte) 11)))
                            .intValue();
                    queries.insertCount(-256, workId);
                    markedRunning = true;
                } else {
                    markedRunning = false;
                }

                return markedRunning;
        }
    }
}
