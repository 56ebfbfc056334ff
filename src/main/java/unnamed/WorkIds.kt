package unnamed

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.generationalId

/** The generational id of a work spec. */
object WorkIds {
    @JvmStatic
    fun generationalIdOf(record: WorkSpecRecord): WorkGenerationalId = record.spec.generationalId()
}
