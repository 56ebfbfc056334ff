package unnamed

import androidx.work.ListenableWorker

/** The worker returned [result]. */
interface WorkerOutcomeFinished : WorkerOutcome {
    val result: ListenableWorker.Result
}
