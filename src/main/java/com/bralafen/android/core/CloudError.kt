package com.bralafen.android.core

import java.io.IOException

/**
 * A refusal from the account cloud: its HTTP [status] (0 for one found before asking) and its
 * error [code]. Server trouble and rate limits pass; the rest hold until something changes.
 */
class CloudError(val status: Int, val code: String?, message: String) : IOException(message) {
    val isTransient: Boolean
        get() = status >= 500 || status == 408 || status == 429
}
