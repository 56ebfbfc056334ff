package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Compose's KeyboardOptions (final, value-class constructor Java can't call) from the code's
 * defaults constructor call: capitalization, autoCorrect, keyboardType and imeAction by their
 * values, and the defaults mask (bit 0 capitalization, 1 autoCorrect, 2 keyboardType, 3 imeAction).
 */
object KeyboardConfig {
    @JvmStatic
    fun of(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
        val d = KeyboardOptions.Default
        return KeyboardOptions(
            capitalization = if (mask and 1 != 0) d.capitalization else when (capitalization) {
                0 -> KeyboardCapitalization.None
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.Unspecified
            },
            autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
            keyboardType = if (mask and 4 != 0) d.keyboardType else when (keyboardType) {
                1 -> KeyboardType.Text
                2 -> KeyboardType.Ascii
                3 -> KeyboardType.Number
                4 -> KeyboardType.Phone
                5 -> KeyboardType.Uri
                6 -> KeyboardType.Email
                7 -> KeyboardType.Password
                8 -> KeyboardType.NumberPassword
                9 -> KeyboardType.Decimal
                else -> KeyboardType.Unspecified
            },
            imeAction = if (mask and 8 != 0) d.imeAction else when (imeAction) {
                0 -> ImeAction.None
                1 -> ImeAction.Default
                2 -> ImeAction.Go
                3 -> ImeAction.Search
                4 -> ImeAction.Send
                5 -> ImeAction.Previous
                6 -> ImeAction.Next
                7 -> ImeAction.Done
                else -> ImeAction.Unspecified
            },
        )
    }
}

/** The same KeyboardOptions under the name the invite code field uses. */
object KeyboardSettings {
    @JvmStatic
    fun of(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
        KeyboardConfig.of(capitalization, autoCorrect, keyboardType, imeAction, mask)
}
