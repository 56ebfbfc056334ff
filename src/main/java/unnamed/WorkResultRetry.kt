/*
 * Shorter name for the worker result that asks to retry later.
 */
package unnamed

typealias WorkResultRetry = androidx.work.ListenableWorker.Result.Retry
