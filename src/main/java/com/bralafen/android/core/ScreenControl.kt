package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Input to a remote screen, sent through [send] (the session's input channel), and the part of the
 * canvas the video takes: [videoFrame] in view pixels, [zoomed] once the user has zoomed in.
 */
class ScreenControl(private val send: (JsonObject) -> Unit) {
    var videoFrame: ScreenRect = ScreenRect(0.0, 0.0, 0.0, 0.0)
        private set

    var zoomed: Boolean = false
        private set

    /** Types [text] on the computer. */
    fun typed(text: String) {
        send(buildJsonObject {
            put("type", "text")
            put("text", text)
        })
    }

    /** Presses the named key (see ScreenKeys) with the held [modifiers]. */
    fun pressKey(key: String, modifiers: List<String>) {
        send(buildJsonObject {
            put("type", "key")
            put("key", key)
            putJsonArray("modifiers") { modifiers.forEach { add(it) } }
        })
    }

    /** Whether the canvas sends input, and the modifier keys held for the next click. */
    private var interactive = false
    private var modifiers: List<String> = emptyList()

    /** Clears the held modifiers once a click used them (the screen view's setter). */
    private var onModifiersUsed: ((Any?) -> Any?)? = null

    /** Told after every change of [videoFrame]; true when the stream should be asked again for the new size. */
    private var onViewChanged: ((Any?) -> Any?)? = null

    /** The display shown, the part of it the stream carries (in its pixels), and the canvas size in dp. */
    private var display: ScreenDisplay? = null
    private var crop: ScreenRect? = null
    private var viewWidth = 0.0
    private var viewHeight = 0.0

    /**
     * The canvas's settings, handed over on each composition: the touch [mode] (taps land where
     * they touch in either mode), whether input is sent, the held modifier keys, and the listeners.
     */
    fun configure(
        mode: TouchMode,
        interactive: Boolean,
        modifiers: List<*>,
        onModifiersUsed: (Any?) -> Any?,
        onViewChanged: (Any?) -> Any?,
    ) {
        this.interactive = interactive
        this.modifiers = modifiers.map { it.toString() }
        this.onModifiersUsed = onModifiersUsed
        this.onViewChanged = onViewChanged
    }

    /** Another display is shown: the view starts unzoomed and the stream is asked again. */
    fun showDisplay(display: ScreenDisplay) {
        if (this.display == display) return
        this.display = display
        zoomed = false
        layout(true)
    }

    /** The computer reports the part of the display it streams; the video frame follows its shape. */
    fun showCrop(crop: ScreenRect?) {
        this.crop = crop
        layout(false)
    }

    /** The screen view asks for a fresh fit: unzoomed, and the stream asked again. */
    fun refresh() {
        zoomed = false
        layout(true)
    }

    /** The canvas is [width] x [height] dp. */
    fun resize(width: Double, height: Double) {
        if (width == viewWidth && height == viewHeight) return
        viewWidth = width
        viewHeight = height
        layout(true)
    }

    /** The video fills the canvas with the streamed part's shape, centred. */
    private fun layout(request: Boolean) {
        val shape = crop
        videoFrame = if (shape == null || shape.width <= 0.0 || shape.height <= 0.0 || viewWidth <= 0.0 || viewHeight <= 0.0) {
            ScreenRect(0.0, 0.0, viewWidth, viewHeight)
        } else {
            val scale = minOf(viewWidth / shape.width, viewHeight / shape.height)
            val width = shape.width * scale
            val height = shape.height * scale
            ScreenRect((viewWidth - width) / 2, (viewHeight - height) / 2, width, height)
        }
        onViewChanged?.invoke(request)
    }

    /** The point on the computer's display under [point] (dp in the canvas), or null outside the video. */
    fun remote(point: ScreenPoint): ScreenPoint? {
        val frame = videoFrame
        val shape = crop ?: return null
        if (frame.width <= 0.0 || frame.height <= 0.0) return null
        val u = (point.x - frame.x) / frame.width
        val v = (point.y - frame.y) / frame.height
        if (u < 0.0 || u > 1.0 || v < 0.0 || v > 1.0) return null
        return ScreenPoint(shape.x + u * shape.width, shape.y + v * shape.height)
    }

    /**
     * Pointer input at [point] (dp in the canvas): "move" as the finger moves, "click" when it lifts
     * without having dragged; a click carries the held modifiers, which are then cleared.
     */
    fun pointer(type: String, point: ScreenPoint) {
        if (!interactive) return
        val target = remote(point) ?: return
        val clicked = type == "click"
        send(buildJsonObject {
            put("type", type)
            put("x", target.x)
            put("y", target.y)
            if (clicked && modifiers.isNotEmpty()) putJsonArray("modifiers") { modifiers.forEach { add(it) } }
        })
        if (clicked && modifiers.isNotEmpty()) onModifiersUsed?.invoke(emptyList<String>())
    }
}
