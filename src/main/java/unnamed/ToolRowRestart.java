/*
 * Holds a tool call's JSON and its changed flags so that invoke can run restartToolRow again with
 * them, on the composer it is handed.
 */
package unnamed;

/** Kind 16: the restart block of a tool call row. */
public final class ToolRowRestart implements ComposableFunction2 {
    public final kotlinx.serialization.json.JsonObject tool;
    public final int changed;
    public final byte kind;

    public ToolRowRestart(kotlinx.serialization.json.JsonObject tool, int changed, byte kind) {
        this.tool = tool;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The argument passed to invoke is only cast to Integer, and the captured changed value
        // goes on instead.
        com.bralafen.android.TraceViewKt.restartToolRow(this.changed, (UiComposer) composer, this.tool);
        return kotlin.Unit.INSTANCE;
    }
}
