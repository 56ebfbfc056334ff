package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/** ShortcutManagerCompat.pushDynamicShortcut under the name the push code calls it by. */
public final class ShortcutPublisher {
    private ShortcutPublisher() {
    }

    public static void push(Context context, ShortcutSpec shortcut) {
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut.toCompat());
    }
}
