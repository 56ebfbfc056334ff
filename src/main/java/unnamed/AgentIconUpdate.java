/*
 * Repeats one call of the market's agent icon with the agent id and size it captured, for whenever
 * Compose restarts that group.
 */
package unnamed;

/** Kind 1: the restart block of the market's agent icon. */
public final class AgentIconUpdate implements ComposableFunction2 {
    public final String agentId;
    public final float size;
    public final int changed;
    public final byte kind;

    public AgentIconUpdate(String agentId, float size, int changed, byte kind) {
        this.agentId = agentId;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // ORing 1 into the captured flags sets Compose's force bit before the flags are updated.
        com.bralafen.android.MarketRowsKt.AgentIcon_ziNgDLE(this.agentId, this.size, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
