package unnamed

import android.view.ActionMode

/** The text toolbar's menu callback, handed to the floating action mode. */
interface ActionMenuCallback : ActionMode.Callback
