/*
 * Slot operation that calls up on the node applier as many times as its first int argument; a
 * count of 0 or less calls nothing.
 */
package unnamed;

public final class RepeatOp extends SlotOperation {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    public RepeatOp(int inputs, int objects, int ints) {
        super(inputs, objects, ints);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, ChangeTracker tracker, ErrorContext errorContext) {
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}
