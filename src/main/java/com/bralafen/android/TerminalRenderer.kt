package com.bralafen.android

import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import com.bralafen.android.core.Pcm

import java.util.Base64

import unnamed.WriteAck

/**
 * Drives the terminal renderer in the WebView. Each write waits until the page acknowledges it
 * through [written], or fails once the deadline passes.
 */
internal class TerminalRenderer(private val view: WebView) {
  private val writes = LinkedHashMap<Int, WriteAck>()
  private var nextWrite = 0
  private var disposed = false

  suspend fun write(bytes: ByteArray) {
    // Throws after dispose, or when the raw bytes exceed 256 KiB before Base64 encoding.
    check(!disposed && bytes.size <= MAX_WRITE_BYTES)
    // Ids start at 1. Each is registered before the script runs, so an early acknowledgement finds
    // its entry.
    val id = ++nextWrite
    val acknowledgement = WriteAck()
    writes[id] = acknowledgement
    // Base64 output has no quotes or backslashes, so it fits inside the single-quoted script
    // literal.
    val encoded = Base64.getEncoder().encodeToString(bytes)
    view.evaluateJavascript("bralafenTerminal.write($id, '$encoded')", null)
    try {
      Pcm.deadline(RENDER_TIMEOUT_MILLISECONDS, "The terminal stopped responding.") {
        acknowledgement.await()
      }
    } finally {
      // Removed on every exit, including timeout and cancellation, so finished ids never linger.
      writes.remove(id)
    }
  }

  fun reset() {
    if (!disposed) view.evaluateJavascript("bralafenTerminal.reset()", null)
  }

  fun focus(visible: Boolean) {
    if (disposed) return
    view.requestFocus()
    view.evaluateJavascript("bralafenTerminal.focus()") {
      // This callback can run after dispose, so showKeyboard checks again.
      showKeyboard(visible, this)
    }
  }

  fun copySelection() {
    if (!disposed) view.evaluateJavascript("bralafenTerminal.copySelection()", null)
  }

  fun screenReader(enabled: Boolean) {
    if (!disposed) view.evaluateJavascript("window.bralafenTerminal?.screenReader($enabled)", null)
  }

  fun input(enabled: Boolean) {
    if (!disposed) view.evaluateJavascript("bralafenTerminal.input($enabled)", null)
  }

  fun dispose() {
    disposed = true
    writes.values.forEach { it.cancel(null) }
    writes.clear()
  }

  // Called when the page has acknowledged the write with this id.
  fun written(id: Int) {
    // Ids that are unknown or already removed, for example after a timeout, are ignored.
    writes.remove(id)?.complete(Unit)
  }

  private companion object {
    const val MAX_WRITE_BYTES = 256 * 1024
    const val RENDER_TIMEOUT_MILLISECONDS = 10_000L

    // Shows the soft keyboard after focusing, when requested and the renderer is still alive.
    fun showKeyboard(
      visible: Boolean,
      renderer: TerminalRenderer,
    ) {
      if (!visible || renderer.disposed) return
      val view = renderer.view
      view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(
        view,
        InputMethodManager.SHOW_IMPLICIT,
      )
    }
  }
}
