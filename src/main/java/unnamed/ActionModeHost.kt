package unnamed

import android.view.ActionMode
import android.view.View

/** The view a floating text toolbar starts on, and the action mode it shows (TaskRunnable2 kind 1). */
interface ActionModeHost {
    val view: View
    var actionMode: ActionMode?
}
