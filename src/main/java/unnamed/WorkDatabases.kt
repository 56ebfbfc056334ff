package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

/** The work spec table of [this] database. */
fun WorkDatabase.w(): WorkSpecStore = WorkSpecStore(this)

/** The work progress table of [this] database. */
fun WorkDatabase.v(): ProgressStore = ProgressStore(this)

/** Runs [block] in one transaction of [this] database. */
fun WorkDatabase.n(block: Callable<*>): Any? = runInTransaction(block)
