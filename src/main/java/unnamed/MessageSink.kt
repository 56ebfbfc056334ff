package unnamed

/** Where a channel sends its messages. */
fun interface MessageSink {
    fun send(message: RequestMessage)
}
