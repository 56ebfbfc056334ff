/*
 * Reruns the app logo composable on recomposition with the size, icon URL, name and default flags
 * it captured, and with the composer that invoke receives.
 */
package unnamed;

/** The restart block of the market's app logo. */
public final class ImageContentLambda implements ComposableFunction2 {
    public final float size;
    public final int changed;
    public final int defaults;
    public final String iconURL;
    public final String name;

    public ImageContentLambda(float size, int changed, int defaults, String iconURL, String name) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.iconURL = iconURL;
        this.name = name;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored changed flags before ChangedFlags.update. The changed value
        // passed to invoke is only cast to Integer.
        com.bralafen.android.MarketRowsKt.AppLogo_6a0pyJM(this.size, ChangedFlags.update(this.changed | 1), this.defaults, (Composer) composer, this.iconURL, this.name);
        return kotlin.Unit.INSTANCE;
    }
}
