package com.bralafen.android

import unnamed.SingleArgFunction

// Transcript items carry no content type.
internal class TranscriptItemTypeLambda(private val items: List<ChatItem>) : SingleArgFunction {
    override fun invoke(p0: Any?): Any? {
        // The lookup still bounds-checks the position, so a bad index throws even though the
        // result is always null.
        items[(p0 as Number).toInt()]
        return null
    }
}
