package unnamed

/** A token of one start of a work spec, for the processor. */
interface StartToken {
    val workId: GenerationalWorkId
}
