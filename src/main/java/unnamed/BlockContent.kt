package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import com.bralafen.android.composeFor

/**
 * The content MarkdownBlockLambda2's tag 0 draws (nothing builds that tag): a composable whose one
 * parameter is a modifier (null when the lambda has already placed it in its padded box). Nothing in
 * the code shows what it draws; written from the call as an empty box under that modifier. Guessed.
 */
object BlockContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, composer: Any, changed: Int, defaults: Int) = composeFor(composer) { Box(modifier ?: Modifier) }
}
