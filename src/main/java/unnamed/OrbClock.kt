package unnamed

import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.writable
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.withCurrent

/**
 * A snapshot double state (Compose's mutableDoubleStateOf, whose class is internal) as OrbDotDrawer reads
 * it: its [record] read through [SnapshotAccess.readable], the value in [DoubleRecord.value].
 */
class Clock(value: Double) : StateObject {
    @JvmField var record = DoubleRecord(value)

    override val firstStateRecord: androidx.compose.runtime.snapshots.StateRecord get() = record

    override fun prependStateRecord(value: androidx.compose.runtime.snapshots.StateRecord) {
        record = value as DoubleRecord
    }

    var doubleValue: Double
        get() = record.readable(this).value
        set(value) = record.withCurrent { if (it.value != value) record.writable(this) { this.value = value } }
}

/** The Clock's record: one double. */
class DoubleRecord(@JvmField var value: Double) : androidx.compose.runtime.snapshots.StateRecord() {
    override fun assign(value: androidx.compose.runtime.snapshots.StateRecord) {
        this.value = (value as DoubleRecord).value
    }

    override fun create(): androidx.compose.runtime.snapshots.StateRecord = DoubleRecord(value)
}

/** Compose's StateRecord.readable(state) as the Java calls it. */
object SnapshotAccess {
    @JvmStatic
    fun <T : androidx.compose.runtime.snapshots.StateRecord> readable(record: T, state: StateObject): T = record.readable(state)
}

/** DrawScope.drawCircle(color, radius, center, style) as the Java calls it; mask bit 16 leaves the style Fill. */
object CircleDraw {
    @JvmStatic
    fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long,
            style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) {
        scope.drawCircle(androidx.compose.ui.graphics.Color(color.toULong()), radius,
            androidx.compose.ui.geometry.Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
            style = if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style)
    }
}
