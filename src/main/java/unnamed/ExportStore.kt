package unnamed

/** Takes values to export. */
interface ExportStore {
    fun submit(value: Any?)
}
