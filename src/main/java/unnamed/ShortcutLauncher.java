/*
 * A callback that, given a ShortcutSession, asks the shared ShortcutHelpers.helper to launch the
 * stored resolve info. It passes the context, the fallback flag, the label and a PackedRange built
 * from timeout, then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShortcutLauncher implements SingleArgFunction {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean useFallback;
    public final CharSequence label;
    public final long timeout;
    
    public ShortcutLauncher(Context context, ResolveInfo resolveInfo, boolean useFallback,
            CharSequence label, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.useFallback = useFallback;
        this.label = label;
        this.timeout = timeout;
    }
    
    @Override
    public final Object invoke(Object arg) {
        ShortcutSession session = (ShortcutSession) arg;
        ShortcutHelper helper = ShortcutHelpers.helper;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        // The flag is boxed to Boolean for the helper call.
        Boolean useFallback = this.useFallback;
        CharSequence label = this.label;
        long timeout = this.timeout;
        PackedRange range = new PackedRange(timeout);
        helper.launch(context, resolveInfo, useFallback, label, range);
        // Runs only after launch returns. If launch throws, the session is left open.
        session.close();
        return Unit.INSTANCE;
    }
}
