/*
 * Captures the arguments of a working bot's card so it can be composed again. invoke casts its
 * first argument to Composer, calls AllWorkViewKt.restartBotWork with the captured values, and
 * returns Unit.
 */
package unnamed;

/** The restart block of a bot's work card: replays it through AllWorkViewKt.restartBotWork with the arguments it captured. */
public final class BotWorkRestart implements ComposableFunction2 {
    public final com.bralafen.android.WorkingBot workingBot;
    public final com.bralafen.android.AppStore appStore;
    public final boolean showComputer;
    public final ThunkAction onOpen;
    public final SingleArgFunction onDecide;
    public final SingleArgFunction onFillSlot;
    public final int changedFlags;

    public BotWorkRestart(com.bralafen.android.WorkingBot workingBot, com.bralafen.android.AppStore appStore, boolean showComputer, ThunkAction onOpen, SingleArgFunction onDecide, SingleArgFunction onFillSlot, int changedFlags) {
        this.workingBot = workingBot;
        this.appStore = appStore;
        this.showComputer = showComputer;
        this.onOpen = onOpen;
        this.onDecide = onDecide;
        this.onFillSlot = onFillSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Unlike the avatar restart, the changed mask goes through exactly as captured, with no
        // bit set and no updateChangedFlags step. The call order differs from the field order: the
        // mask comes first and the composer fifth.
        com.bralafen.android.AllWorkViewKt.restartBotWork(this.changedFlags, this.onOpen, this.onDecide, this.onFillSlot, (Composer) obj, this.appStore, this.workingBot, this.showComputer);
        return Unit.INSTANCE;
    }
}
