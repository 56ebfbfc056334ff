/*
 * Holds either the picker's arguments or the restart arguments. The restart flag, set only by the
 * four-argument constructor, decides which composable invoke calls.
 */
package unnamed;

import com.bralafen.android.CompactionPickerKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Compaction;

/**
 * The compaction setting's lambdas: the row's trailing content (the picker for the bot) and the
 * setting's restart block, which composes it again with the same arguments.
 */
public final class SettingContentLambda implements ComposableFunction2 {
    public final Bot bot;
    public final Compaction compaction;
    public final al1 callback;
    public final int changed;
    public final boolean restart;

    /**
     * Compaction comes before bot here, which tells this constructor from the restart one; changed
     * stays 0 and is unused on this path.
     */
    public SettingContentLambda(Compaction compaction, Bot bot, al1 callback) {
        this.compaction = compaction;
        this.bot = bot;
        this.callback = callback;
        this.changed = 0;
        this.restart = false;
    }

    public SettingContentLambda(Bot bot, Compaction compaction, al1 callback, int changed) {
        this.bot = bot;
        this.compaction = compaction;
        this.callback = callback;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Restart path: the second argument is only checked as an Integer, and the captured flags
        // are passed on with their lowest bit set.
        if (this.restart) {
            ((Integer) changed).getClass();
            CompactionPickerKt.CompactionSetting(mi3.P(this.changed | 1), this.callback, (qm1) composer, this.bot, this.compaction);
        } else {
            // Picker path: the Integer handed in becomes the changed argument, and the captured
            // field is not read.
            CompactionPickerKt.CompactionPickerForBot((Integer) changed, this.callback, (qm1) composer, this.bot, this.compaction);
        }
        return Unit.INSTANCE;
    }
}
