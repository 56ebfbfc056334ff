package unnamed;

import android.content.Intent;

/** A text context menu item that opens another app's text processing activity on the selection. */
public final class ProcessTextMenuItem {
    public final CharSequence label;
    public final Intent intent;

    public ProcessTextMenuItem(CharSequence label, Intent intent) {
        this.label = label;
        this.intent = intent;
    }
}
