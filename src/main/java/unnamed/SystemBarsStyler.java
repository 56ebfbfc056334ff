/*
 * Styles the status and navigation bars. The scrim color for each bar depends on its dark flag,
 * and the insets helper is chosen by SDK level to set light or dark bar appearance.
 * configureWindow is left to subclasses.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {
    public void applyBarColors(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        statusStyle.getClass();
        navigationStyle.getClass();
        window.getClass();
        view.getClass();
        // Decor fitting is turned off before the colors are set.
        WindowUtils.disableDecorFitting(window);
        window.setStatusBarColor(statusDark ? statusStyle.darkScrim : statusStyle.lightScrim);
        window.setNavigationBarColor(navigationDark ? navigationStyle.darkScrim : navigationStyle.lightScrim);
        KeyboardController controller = new KeyboardController(view);
        int sdk = Build.VERSION.SDK_INT;
        // SDK 35 and above use LatestInsetsHelper, 30 to 34 use WindowInsetsHelper, and older
        // levels use SystemBarsController.
        TextSpanBase insets = sdk >= 35 ? new LatestInsetsHelper(window, controller) : sdk >= 30 ? new WindowInsetsHelper(window, controller) : new SystemBarsController(window, controller);
        // The light appearance is the opposite of the dark flag: a dark status bar gets
        // setLightStatusBars(false).
        insets.setLightStatusBars(!statusDark);
        insets.setLightNavigationBars(!navigationDark);
    }

    public abstract void configureWindow(Window window);
}
