package unnamed

/** What an [EntryProcessor] processes an entry for. */
interface ProcessTarget
