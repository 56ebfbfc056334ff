/*
 * Operation that asks the applier to move nodes, using the three int arguments at positions 0, 1
 * and 2 in that order.
 */
package unnamed;

public final class ZeroLayoutBase extends Operation {
    public static final ZeroLayoutBase DEFAULT;
    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotWriter slotWriter, final RememberTracker rememberTracker, final ErrorContext errorContext) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }

    public ZeroLayoutBase(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }

    static {
        // The shared instance passes 3, 0 and 2 to the base Operation constructor.
        DEFAULT = new ZeroLayoutBase(3, 0, 2);
    }
}
