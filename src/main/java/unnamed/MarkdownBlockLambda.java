/*
 * Redraws one markdown block when Compose restarts its scope: invoke hands the stored block, text
 * colour and changed bits back to MarkdownTextKt.MarkdownBlock, with the composer wrapped by
 * ComposerAdapter.
 */
package unnamed;

import com.bralafen.android.MarkdownTextKt;
import com.bralafen.android.core.MarkdownBlocks$Block;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of MarkdownTextKt's MarkdownBlock: draws the block again. */
public final class MarkdownBlockLambda implements Function2 {
    public final MarkdownBlocks$Block block;
    public final long textColor;
    public final int changed;

    public MarkdownBlockLambda(MarkdownBlocks$Block block, long textColor, int changed) {
        this.block = block;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed bits are passed as they are, and the second argument of invoke is not
        // read.
        MarkdownTextKt.MarkdownBlock(this.changed, this.textColor, ComposerAdapter.of(composer), this.block);
        return Unit.INSTANCE;
    }
}
