package unnamed

import androidx.work.Data
import androidx.work.impl.WorkDatabase

/** Kind 15: stores [output] as the output of work [id]. */
class OutputStatement(private val output: Data, private val id: String, private val kind: Byte) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? = database.workSpecDao().setOutput(id, output)
}
