package unnamed

import androidx.work.impl.model.WorkSpec

/** A stored work spec, as the processor and runner read it. */
class WorkSpecRecord(@JvmField val spec: WorkSpec) {
    val generation: Int get() = spec.generation

    fun isPeriodic(): Boolean = spec.isPeriodic
}
