/*
 * Supplies the menu entries for deleting a bot or a group chat and carries out the deletion, with
 * the mode byte choosing among four behaviours. Modes 0 and 2 return a one-item list whose action
 * is a new runner in mode 1 or 3 carrying the same store, bot and callback, so the deletion runs
 * only when that action is invoked. Both deletions go through AppStoreBotsKt.deleteBot with the
 * callback wrapped in an ActionCallback.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreBotsKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.design.DialogAction;

public final class BotActionRunner implements ThunkAction {
    public final byte mode;

    public final ThunkAction callback;
    public final AppStore store;
    public final Bot bot;

    public BotActionRunner(AppStore store, Bot bot, ThunkAction callback, byte mode) {
        this.mode = mode;

        this.store = store;
        this.bot = bot;
        this.callback = callback;
    }

    /**
     * Sets the same fields as the first constructor, with bot and store in swapped parameter
     * order; mode 2 uses it to build the mode 3 runner.
     */
    public BotActionRunner(Bot bot, AppStore store, ThunkAction callback, byte mode) {
        this.mode = mode;

        this.bot = bot;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return CommonUtils.listOf(new DialogAction("Delete bot and its conversation", false, new BotActionRunner(this.store, this.bot, this.callback, (byte) 1), 12));
            case 1:
                AppStoreBotsKt.deleteBot(this.store, this.bot, new ActionCallback(this.callback, (byte) 0));
                return UnitValue.INSTANCE;
            case 2:
                return CommonUtils.listOf(new DialogAction("Delete group chat", false, new BotActionRunner(this.bot, this.store, this.callback, (byte) 3), 12));
            default:
                // Covers mode 3 and any unlisted mode. A null bot skips the deletion but still
                // returns the unit value, whereas mode 1 passes its bot through unchecked.
                Bot param = this.bot;
                if (param != null) {
                    AppStoreBotsKt.deleteBot(this.store, param, new ActionCallback(this.callback, (byte) 11));
                }
                return UnitValue.INSTANCE;
        }
    }
}
