package unnamed;

import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CustomIcon;
import com.bralafen.android.design.TypeKt;

/**
 * The bot editor's avatar row value (merged lambda, kind 12): the draft's creature, or its custom
 * icon when the computer has one for the bot, 28 wide, without status or animation.
 */
public final class ListLambda implements ComposableFunction2 {
    public final BotDraft draft;
    public final CustomIcon icon;
    public final byte kind;

    public ListLambda(BotDraft draft, CustomIcon icon, byte kind) {
        this.draft = draft;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            String dataUrl = this.icon != null ? this.icon.getDataUrl() : null;
            boolean tinted = this.icon != null && this.icon.getTinted();
            // Bit 3 leaves the status out; animate stays off (no bit 8).
            TypeKt.CharacterAvatar_GZKnFdM(this.draft.getAvatarShape(), this.draft.getAvatarColor(), 28.0F, null, dataUrl, tinted,
                    false, false, composer, 384, 8);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
