package unnamed

import android.content.Context

/** What a context task is given of its context: the application's. */
object ContextMapper {
    @JvmStatic
    fun from(context: Context): Context = context.applicationContext
}
