package unnamed

/** A message channel that may not be ready yet (TaskRunnable2 kinds 7, 8). */
interface PrimaryChannel {
    val isReady: Boolean
    val sink: MessageSink
}
