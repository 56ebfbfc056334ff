package unnamed

import com.google.common.util.concurrent.ListenableFuture

/** A coroutine started as a future: [future] completes with the block's result. */
class JobFuture(@JvmField val future: ListenableFuture<*>)
