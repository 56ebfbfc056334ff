package com.bralafen.android

import android.util.Log

/** The diagnostics log of test builds: one line per voice diagnostic, in the system log. */
object AlphaLog {
    fun i(text: String) {
        Log.i("Bralafen", text)
    }
}
