package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

/** Runs a query or statement on a work database, in a transaction when asked. */
object RoomQueries {
    @JvmStatic
    fun perform(database: WorkDatabase, readOnly: Boolean, inTransaction: Boolean, block: (WorkDatabase) -> Any?): Any? =
        if (inTransaction) database.runInTransaction(Callable { block(database) }) else block(database)
}
