/*
 * Lifecycle observer that, on the first resume it sees, schedules a DeferredInitRunnable on the
 * main looper and then unregisters itself.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class DelayedEmojiInitObserver implements LifecycleResumeObserver {

    /**
     * The lifecycle this observer removes itself from once the work is scheduled.
     */
    public final LifecycleHandle registry;

    public DelayedEmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleHandle lifecycle) {
        this.registry = lifecycle;
    }

    @Override
    public final void onResume(LifecycleSource lifecycleOwner) {
        // Defers the work by 500 ms, then stops observing
        Looper mainLooper = Looper.getMainLooper();
        HandlerFactory.createAsync(mainLooper).postDelayed(new DeferredInitRunnable(), 500L);
        this.registry.removeObserver(this);
    }
}
