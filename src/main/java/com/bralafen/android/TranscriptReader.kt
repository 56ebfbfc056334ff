package com.bralafen.android

/** Reader applied to transcript text: [inReadersScript]. */
internal val transcriptReader: (String) -> String = ::inReadersScript
