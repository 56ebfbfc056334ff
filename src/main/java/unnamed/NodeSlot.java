package unnamed;

/** Restart blocks of the market's fixed pieces: kind 15 the empty list, kind 16 the skill glyph. */
public final class NodeSlot implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public NodeSlot(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (this.kind == 15) {
            com.bralafen.android.MarketRowsKt.MarketEmpty(ChangedFlags.update(this.changed | 1), (Composer) composer);
        } else {
            com.bralafen.android.MarketRowsKt.SkillGlyph(ChangedFlags.update(this.changed | 1), (Composer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
