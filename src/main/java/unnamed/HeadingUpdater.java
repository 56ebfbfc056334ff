package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of SectionHeading (kind 7): calls it again with the arguments it captured and the composer it is given. */
public final class HeadingUpdater implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final String text;
    public final Modifier modifier;

    public HeadingUpdater(byte kind, int changed, String text, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ControlsKt.SectionHeading(BorderSpec.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
