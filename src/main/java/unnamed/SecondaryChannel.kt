package unnamed

/** The second message channel (TaskRunnable2 kinds 9, 10). */
interface SecondaryChannel {
    val isReady: Boolean
    val sink: MessageSink
}
