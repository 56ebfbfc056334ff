/*
 * Collects flows[index] into a shared channel, tagged with its index, then decrements a counter
 * shared by all flows, even when collection fails or is cancelled.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class ParallelCollector(val flows: Array<Flow<Any?>>, val index: Int, val remaining: AtomicInteger, val completion: ChannelInternal<Any?>) {
    suspend fun run() {
        try {
            flows[index].collect(IndexedCollector(completion, index))
        } finally {
            // The last flow to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }
}
