package unnamed

import kotlin.coroutines.Continuation

/** One bring-into-view request: the bounds it wants shown and the caller waiting on it. */
interface ViewRequest {
    val bounds: ThunkAction
    val continuation: Continuation<kotlin.Unit>
}
