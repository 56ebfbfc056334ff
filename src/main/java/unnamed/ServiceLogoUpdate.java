/*
 * Holds the arguments of one ServiceLogo call and replays them whenever Compose invokes this block
 * with a composer and an Integer.
 */
package unnamed;

/** The restart block of the market's service logo. */
public final class ServiceLogoUpdate implements ComposableFunction2 {
    public final String githubURL;
    public final String name;
    public final String host;
    public final float size;
    public final String hostname;
    public final int changed;
    public final int defaults;

    public ServiceLogoUpdate(String githubURL, String name, String host, float size, String hostname, int changed, int defaults) {
        this.githubURL = githubURL;
        this.name = name;
        this.host = host;
        this.size = size;
        this.hostname = hostname;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument must be a non-null Integer, or the cast fails; its value is ignored in
     * favour of the captured changed flags.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the captured flags before ChangedFlags.update and passes defaults
        // unchanged.
        com.bralafen.android.MarketRowsKt.ServiceLogo_hGBTI10(this.githubURL, this.name, this.host, this.size, this.hostname, (Composer) composer,
                ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
