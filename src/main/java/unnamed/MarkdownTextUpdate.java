/*
 * Re-renders markdown text when Compose restarts its scope: invoke calls MarkdownText_FNF3uiM
 * again with the captured text, surface flag, colour and default mask, and wraps the composer
 * through ComposerAdapter.
 */
package unnamed;

import com.bralafen.android.MarkdownTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of MarkdownTextKt's MarkdownText: renders the text again with the same arguments. */
public final class MarkdownTextUpdate implements Function2 {
    public final int changed;
    public final int defaultMask;
    public final long textColor;
    public final String text;
    public final boolean surface;

    public MarkdownTextUpdate(int changed, int defaultMask, long textColor, String text, boolean surface) {
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.textColor = textColor;
        this.text = text;
        this.surface = surface;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the changed bits before RecomposeFlags.update turns them into
        // the flags for this call; the second argument of invoke is ignored.
        MarkdownTextKt.MarkdownText_FNF3uiM(this.text, this.surface, this.textColor, ComposerAdapter.of(composer),
                RecomposeFlags.update(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
