/*
 * Callback for menu events that is given a MenuHolder plus either an ActionCollapsible or the
 * selected MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuAction(MenuHolder menuHolder, ActionCollapsible actionCollapsible);

    void onMenuItemSelected(MenuHolder menuHolder, MenuItem menuItem);
}
