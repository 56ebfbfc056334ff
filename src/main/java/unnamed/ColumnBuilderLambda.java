/*
 * Deferred builder. invoke reads the owner column's ops, fetches the current item list from the
 * source, and passes it with the holder's option value to ops.build. A null ops throws
 * NullPointerException through getClass.
 */
package unnamed;

import java.util.List;

public final class ColumnBuilderLambda extends ArityLambda implements Callback3 {
    public final ColumnSpec owner;
    public final ItemSource source;
    public final OptionsHolder holder;

    public ColumnBuilderLambda(ColumnSpec column, ItemSource settable, OptionsHolder activityLaunchOptions) {
        super(0);
        this.owner = column;
        this.source = settable;
        this.holder = activityLaunchOptions;
    }

    @Override
    public final Object invoke() {
        ModifierOps ops = this.owner.ops;
        ops.getClass();
        List items = this.source.items();
        return ops.build(this.holder.options.value, items);
    }
}
