package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The text context menu's process-text items: one per activity that takes ACTION_PROCESS_TEXT. */
public final class TextContextMenus {
    private TextContextMenus() {
    }

    /**
     * Adds an item for each activity that processes plain text; each hands on the selected part of
     * [text] (packed start/end), read-only unless [editable].
     */
    public static void addTextItems(ContextMenuScope menuScope, Context context, boolean editable, CharSequence text, long selection) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        int start = (int) (selection >> 32);
        int end = (int) selection;
        String selected = text.subSequence(Math.min(start, end), Math.max(start, end)).toString();
        for (ResolveInfo info : activities) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name);
            menuScope.items.add(new ProcessTextMenuItem(info.loadLabel(packageManager), intent));
        }
    }
}
