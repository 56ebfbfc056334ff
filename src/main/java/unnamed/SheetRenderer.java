package unnamed;

import com.bralafen.android.WhatsNewKt;

import java.util.List;

/** The restart block of the What's new sheet, replayed with the announcements it captured. */
public final class SheetRenderer implements ComposableFunction2 {
    public final int changed;
    public final List announcements;

    public SheetRenderer(int changed, List announcements) {
        this.changed = changed;
        this.announcements = announcements;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        WhatsNewKt.WhatsNewSheet(BorderSpec.updateChangedFlags(this.changed | 1), (Composer) composer, this.announcements);
        return Unit.INSTANCE;
    }
}
