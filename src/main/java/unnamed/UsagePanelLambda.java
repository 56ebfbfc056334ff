/*
 * Two-argument composable adapter whose kind is fixed by the constructor used. Kind 0 provides a
 * ContentValue through a composition local and renders a nested ProgressContentLambda with the
 * timestamp, flag, modifier and content slot. Kind 1 draws an official usage legend row for a
 * bucket and a label. The fields first and second hold the captured objects, and their types
 * depend on kind.
 */
package unnamed;

import com.bralafen.android.OfficialUsagePanelKt;
import com.bralafen.android.core.OfficialUsageBucket;

public final class UsagePanelLambda implements ComposableFunction2 {
    public final ModifierChain modifier;
    public final Object first;
    public final Object second;

    public final byte kind;
    public final boolean flag;
    public final long timestamp;

    public UsagePanelLambda(OfficialUsageBucket bucket, long ts, String label, ModifierChain modifier, int flags) {
        this.kind = 1;
        this.first = bucket;
        this.timestamp = ts;
        this.second = label;
        this.modifier = modifier;
        // Any nonzero flags value becomes true.
        this.flag = flags != 0;
    }

    public UsagePanelLambda(ContentValue value, long ts, boolean f, ModifierChain modifier, ContentSlot slot) {
        this.kind = 0;
        this.first = value;
        this.timestamp = ts;
        this.flag = f;
        this.modifier = modifier;
        this.second = slot;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object capturedSecond = this.second;
        Object capturedFirst = this.first;
        switch (b) {
            case 0:
                ContentValue contentValue = (ContentValue) capturedFirst;
                ContentSlot contentSlot = (ContentSlot) capturedSecond;
                GroupComposer composer = (GroupComposer) arg;
                int intValue = ((Integer) changed).intValue();
                // Runs unless the low two change bits equal exactly 2; in that case the group is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Layout.provideLocal(NodeKey.local.provides(contentValue), Objects2.composableLambda(1260045569, new ProgressContentLambda(this.timestamp, this.flag, this.modifier, contentSlot), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                OfficialUsageBucket officialUsageBucket = (OfficialUsageBucket) capturedFirst;
                String str = (String) capturedSecond;
                GroupComposer composer2 = (GroupComposer) arg;
                ((Integer) changed).intValue();
                // The boolean flag is passed on as 1 or 0.
                OfficialUsagePanelKt.OfficialUsageLegendRowWithDefaults(this.flag ? 1 : 0, this.timestamp, composer2, this.modifier, officialUsageBucket, str);
                return unit;
        }
    }
}
