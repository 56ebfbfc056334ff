package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** The prefetch scheduler used under Robolectric (Compose's RobolectricImpl): prefetches nothing. */
public final class NoopScheduler implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(PrefetchRequest prefetchRequest) {
    }
}
