/*
 * Adapts an ActionMenuCallback to ActionMode.Callback2 by forwarding create, prepare, item click
 * and destroy with their arguments unchanged, so the wrapped callback alone decides what the menu
 * holds and whether each event is handled.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Starts [callback]'s menu as a floating action mode (ActionMode.TYPE_FLOATING). */
class FloatingActionModeCallback(private val callback: ActionMenuCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)
}
