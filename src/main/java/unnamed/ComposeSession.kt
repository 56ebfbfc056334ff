package unnamed

/**
 * The composer's state that a movable-content insertion swaps (Compose runtime's composer): the
 * change recorder, the reader position and the group counts, and the insertion itself.
 */
interface ComposeSession {
    val recorder: Recorder
    var positionState: PositionState
    var groupNodeCounts: Any?
    var groupCountMap: Any?

    fun runInsertion(from: Any?, to: Any?)

    /** Where the composer writes its changes, and whether it records them. */
    interface Recorder {
        var writer: OpWriter
        var isRecording: Boolean
    }
}
