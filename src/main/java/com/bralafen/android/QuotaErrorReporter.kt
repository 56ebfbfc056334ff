/*
 * Passes the message and optional cause unchanged to HandledErrors.report.
 */
package com.bralafen.android

internal fun reportQuotaError(message: String, error: Throwable?): Unit =
    HandledErrors.report(message, error)
