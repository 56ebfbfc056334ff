package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bralafen.android.MarketFieldsKt

/** The error banner after a card's rows: the error row (the message translated, in the body style and the error color). */
@Composable
fun ErrorBanner(text: String) = MarketFieldsKt.ErrorRow(0, ComposerAdapter.of(currentComposer), text)
