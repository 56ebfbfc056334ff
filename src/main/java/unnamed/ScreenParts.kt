package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.ScreenPrompt
import com.bralafen.android.ScreenViewKt
import com.bralafen.android.core.Bot
import com.bralafen.android.core.ScreenState

/*
 * The remote screen view's parts that its Java (ScreenViewKt) reaches only through Kotlin: value
 * classes (IntSize, IntOffset, WindowInsetsSides) and the bodies of two of its composable lambdas.
 */
object ScreenParts {
    private fun compose(composer: Composer, changed: Int, block: @Composable () -> kotlin.Unit) {
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), changed)
    }

    /**
     * The modifier bar's backdrop: the glass stage's backdrop behind it, blurred like the view's
     * other frosted surfaces (GlassKt.frost, blur 20, no extra scrim). SheetKt2, where the Java
     * names it, is in the default build, which can't reach the glass stage.
     */
    @JvmStatic fun rememberBackdrop(composer: Composer): Modifier =
        com.bralafen.android.design.GlassKt.frost_JKjFIXU(Modifier, 20f, 0L, ComposerAdapter.of(composer), 0)

    /** [modifier] with the [backdrop] from [rememberBackdrop] drawn behind it. */
    @JvmStatic fun applyBackdrop(modifier: Modifier, backdrop: Modifier, @Suppress("UNUSED_PARAMETER") flag: Boolean): Modifier =
        modifier.then(backdrop)

    /** A BoxWithConstraints scope's maxWidth in dp, as a plain number. */
    @JvmStatic fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The placed height of [coordinates], in px. */
    @JvmStatic fun height(coordinates: LayoutCoordinates): Int = coordinates.size.height

    /** A slide's offset for a bar of [size] (boxed IntSize): straight down by its own height. */
    @JvmStatic fun belowOffset(size: Any): Any = IntOffset(0, (size as IntSize).height)

    /** windowInsetsPadding of the [sides] (WindowInsetsSides' bits: 0x10 top, 0x20 bottom, 9 start, 6 end) of [insets]. */
    @JvmStatic fun insetsPadding(insets: WindowInsets, sides: Int): Modifier {
        var chosen: WindowInsetsSides? = null
        fun add(side: WindowInsetsSides) {
            chosen = chosen?.plus(side) ?: side
        }
        if (sides and 0x10 != 0) add(WindowInsetsSides.Top)
        if (sides and 0x20 != 0) add(WindowInsetsSides.Bottom)
        if (sides and 9 == 9) add(WindowInsetsSides.Start)
        if (sides and 6 == 6) add(WindowInsetsSides.End)
        return chosen?.let { Modifier.windowInsetsPadding(insets.only(it)) } ?: Modifier
    }

    /**
     * The paused prompt over the screen: a dimmed layer that resumes on a tap, with the prompt's
     * text (the last prompt shown, so it stays while the layer fades out) in a notice.
     */
    @JvmStatic
    fun promptOverlay(action: ThunkAction, prompt: MutableState<*>, compact: Boolean, composer: Composer, changed: Int) =
        compose(composer, changed) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable { action.invoke() }) {
                val shown = prompt.value as ScreenPrompt?
                ScreenViewKt.Notice(this, "play.fill", shown?.text ?: "", compact, null, ComposerAdapter.of(currentComposer), 0, 8)
            }
        }

    /**
     * The screen view's body: the canvas (or its notices) with the bars over it, keeping the display
     * on through [handle] while not paused. The bottom bar
     * (modifier keys) shows while the user controls the screen with the keyboard open; the canvas
     * leaves room for it in portrait.
     */
    @JvmStatic
    fun screenBody(
        handle: ScreenHandle, keyboard: MutableState<*>, interactive: MutableState<*>, state: AppState, bot: Bot?, onClose: ThunkAction,
        store: AppStore, session: MutableState<*>, display: MutableState<*>, touchMode: MutableState<*>, zoomed: MutableState<*>,
        fitRequests: MutableIntState, wanted: MutableState<*>, tookOver: MutableState<*>, activeModifiers: MutableState<*>,
        screen: ScreenState?, portrait: Boolean, paused: MutableState<*>, composer: Composer, changed: Int,
    ) = compose(composer, changed) {
        // While the screen shows (not paused) the phone's display stays on; the idle pause lets it go.
        val view = androidx.compose.ui.platform.LocalView.current
        val isPaused = paused.value == true
        androidx.compose.runtime.DisposableEffect(view, isPaused) {
            if (!isPaused) handle.acquire(view)
            onDispose { handle.release() }
        }
        val barHeight = remember { mutableIntStateOf(0) }
        val barVisible = interactive.value == true && keyboard.value == true
        val barHeightDp = with(LocalDensity.current) { barHeight.intValue.toDp().value }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            val scope: BoxScope = this
            ScreenViewKt.screenContent(
                screen, portrait, barVisible, barHeightDp, state, store, session, display,
                paused, touchMode, interactive, keyboard,
                activeModifiers, zoomed, fitRequests, wanted,
                tookOver, scope, ComposerAdapter.of(currentComposer), 0,
            )
            ScreenViewKt.controlsContent(
                state, bot, onClose, store, barVisible, session, display, interactive, touchMode, keyboard, zoomed, fitRequests,
                wanted, tookOver, barHeight, activeModifiers, scope, ComposerAdapter.of(currentComposer), 0,
            )
        }
    }
}
