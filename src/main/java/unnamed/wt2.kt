package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers: V is the IO dispatcher. */
object wt2 {
    val V: CoroutineDispatcher get() = Dispatchers.IO
}
