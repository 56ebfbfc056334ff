package unnamed;

import android.content.Context;

/**
 * datatransport's CreationContextFactory as ComponentHolder's type 16 builds it: the application
 * context and the wall and uptime clocks that backends are created with. The last constructor
 * argument is kept as given; nothing reads it.
 */
public final class CreationContextFactory {
    public final Context context;
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;
    public final boolean flag;

    public CreationContextFactory(Context context, WallClock wallClock, UptimeClock uptimeClock, boolean flag) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.flag = flag;
    }
}
