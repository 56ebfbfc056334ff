package unnamed

/** Processes one map entry for a target (TaskRunnable2 kind 17). */
fun interface EntryProcessor {
    fun process(target: ProcessTarget, entry: Map.Entry<*, *>)
}
