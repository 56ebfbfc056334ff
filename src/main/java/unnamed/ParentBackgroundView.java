/*
 * View that, on each configuration change, reads the container's background color and passes it to
 * every controller of the host, but only when it differs from the color the host last recorded.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ParentBackgroundView extends View {
    public final Host host;
    public final ViewGroup container;

    public ParentBackgroundView(Host host, Context context, ViewGroup container) {
        super(context);
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ArrayList controllers = this.host.controllers;
        Drawable drawable = this.container.getBackground();
        // Any background that is not a ColorDrawable, including no background, counts as color 0.
        int color = drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
        // host.lastColor is updated before the loop, so a second change to the same color notifies
        // no one. The loop runs from the end of the list.
        if (this.host.lastColor != color) {
            this.host.lastColor = color;
            for (int i = controllers.size() - 1; i >= 0; i--) {
                ((VisibilityController) controllers.get(i)).applyColor(color);
            }
        }
    }
}
