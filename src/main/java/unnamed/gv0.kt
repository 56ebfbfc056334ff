package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers: W is the IO dispatcher. */
object gv0 {
    val W: CoroutineDispatcher get() = Dispatchers.IO
}
