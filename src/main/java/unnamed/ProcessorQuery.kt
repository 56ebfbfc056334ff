package unnamed

import java.util.concurrent.Callable

/** Kind 1: adds the tags of work [id] to [tags] and reads its spec (null when there is none). */
class ProcessorQuery(
    private val processor: WorkProcessor,
    private val tags: ArrayList<Any?>,
    private val id: String,
    private val kind: Byte,
) : Callable<WorkSpecRecord?> {
    override fun call(): WorkSpecRecord? {
        tags.addAll(processor.database.workTagDao().getTagsForWorkSpecId(id))
        return processor.database.workSpecDao().getWorkSpec(id)?.let { WorkSpecRecord(it) }
    }
}
