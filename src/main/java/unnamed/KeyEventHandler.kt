package unnamed

import android.view.KeyEvent

/** Handles a hardware key event. */
interface KeyEventHandler {
    fun handle(event: KeyEvent): Any?

    companion object {
        fun handle(handler: KeyEventHandler, event: KeyEvent): Any? = handler.handle(event)
    }
}
