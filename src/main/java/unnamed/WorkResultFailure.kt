/*
 * Shorter name for the worker result that reports a failed run.
 */
package unnamed

typealias WorkResultFailure = androidx.work.ListenableWorker.Result.Failure
