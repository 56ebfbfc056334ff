/*
 * Shorter name for the worker result that reports a successful run.
 */
package unnamed

typealias WorkResultSuccess = androidx.work.ListenableWorker.Result.Success
