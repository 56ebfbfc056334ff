/*
 * Returns ContextCompat's grant result for one permission in the given context.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionHelper {
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
