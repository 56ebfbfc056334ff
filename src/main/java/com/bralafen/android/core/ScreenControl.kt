package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Input to a remote screen, sent through [send] (the session's input channel), and the part of the
 * canvas the video takes: [videoFrame] in view pixels, placed by a [ScreenViewport] that two fingers
 * zoom and pan; [zoomed] once the user has zoomed in.
 */
class ScreenControl(private val send: (JsonObject) -> Unit) {
    var videoFrame: ScreenRect = ScreenRect(0.0, 0.0, 0.0, 0.0)
        private set

    /** The display's zoom and pan on the canvas; null until the display's size is known. */
    private var viewport: ScreenViewport? = null

    val zoomed: Boolean get() = (viewport?.zoom ?: 1.0) > 1.0

    /** The touch mode (see the gestures): in Direct mode one finger pans while zoomed. */
    var mode: TouchMode = TouchMode.Trackpad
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
        this.mode = mode
        this.interactive = interactive
        this.modifiers = modifiers.map { it.toString() }
        this.onModifiersUsed = onModifiersUsed
        this.onViewChanged = onViewChanged
    }

    /** Another display is shown: the view starts unzoomed and the stream is asked again. */
    fun showDisplay(display: ScreenDisplay) {
        if (this.display == display) return
        this.display = display
        viewport = viewport?.reset()
        layout(true)
    }

    /**
     * The computer reports the part of the display it streams; the video frame is its place in the
     * viewport. Unzoomed, the stream carries the whole display, whose size the viewport takes.
     */
    fun showCrop(crop: ScreenRect?) {
        this.crop = crop
        if (crop != null && crop.width > 0.0 && crop.height > 0.0 && !zoomed) {
            viewport = ScreenViewport(ScreenSize(crop.width, crop.height), ScreenSize(viewWidth, viewHeight))
        }
        layout(false)
    }

    /** The screen view asks for a fresh fit: unzoomed, and the stream asked again. */
    fun refresh() {
        viewport = viewport?.reset()
        layout(true)
    }

    /** Fingers move the view by [pan] and zoom it by [factor] about [focus] (dp in the canvas); the stream is asked again. */
    fun moveView(pan: ScreenPoint, factor: Double, focus: ScreenPoint) {
        viewport = viewport?.panned(pan)?.zoomed(factor, focus) ?: return
        layout(true)
    }

    /** The part of the display the stream should carry (its pixels; null: all of it), the viewport's crop. */
    val viewCrop: ScreenRect? get() = viewport?.crop

    /** The size in dp that part takes on the canvas; the video frame's until the display's size is known. */
    val viewSize: ScreenSize
        get() {
            val port = viewport ?: return ScreenSize(videoFrame.width, videoFrame.height)
            val frame = port.frame(port.crop ?: port.displayBounds)
            return ScreenSize(frame.width, frame.height)
        }

    /** The canvas is [width] x [height] dp. */
    fun resize(width: Double, height: Double) {
        if (width == viewWidth && height == viewHeight) return
        viewWidth = width
        viewHeight = height
        viewport = viewport?.resized(ScreenSize(width, height))
        layout(true)
    }

    /** The streamed part sits where the viewport puts it; before the display's size is known, the video fills the canvas. */
    private fun layout(request: Boolean) {
        val port = viewport
        val shape = crop
        videoFrame = if (port != null && shape != null) port.frame(shape) else ScreenRect(0.0, 0.0, viewWidth, viewHeight)
        onViewChanged?.invoke(request)
    }

    /** The point on the computer's display under [point] (dp in the canvas), or null outside the display. */
    fun remote(point: ScreenPoint): ScreenPoint? {
        val port = viewport ?: return null
        val target = port.toDisplay(point)
        val bounds = port.displayBounds
        if (target.x < 0.0 || target.x > bounds.maxX || target.y < 0.0 || target.y > bounds.maxY) return null
        return target
    }

    /**
     * Pointer input at [point] (dp in the canvas): "move" as the finger drags the pointer, "click"
     * when it lifts without having dragged; a click carries the held modifiers, which are then
     * cleared. While zoomed, the view follows a moved pointer that nears its edge.
     */
    fun pointer(type: String, point: ScreenPoint) {
        if (!interactive) return
        val target = remote(point) ?: return
        if (type == "move" && zoomed) {
            val followed = viewport?.following(target)
            if (followed != viewport) {
                viewport = followed
                layout(true)
            }
        }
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
