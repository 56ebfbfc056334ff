/*
 * Composable callback that renders a stored Markdown table with a fixed column index and two long
 * bounds, ignoring the flags argument.
 */
package unnamed;

import com.bralafen.android.MarkdownTextKt;
import com.bralafen.android.core.MarkdownBlocks$Block$Table;
import kotlin.jvm.functions.Function2;

public final class TableRenderer implements Function2 {
    public final MarkdownBlocks$Block$Table table;
    public final long start;
    public final long end;
    public final short columnIndex;

    public TableRenderer(MarkdownBlocks$Block$Table table, long start, long end, int columnIndex)
    {
        this.table = table;
        this.start = start;
        this.end = end;
        // Narrowing to short wraps values outside -32768..32767, so 40000 becomes -25536.
        this.columnIndex = (short) columnIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Arguments go out in MarkdownTable's order rather than the constructor's, and the second
        // invoke argument is unused.
        MarkdownTextKt.MarkdownTable(this.columnIndex, this.start, this.end, (Composer)o, this.table);
        return Unit.INSTANCE;
    }
}
