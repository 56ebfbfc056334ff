package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

/** Compose's KeyboardActions under the name the field box and its Kotlin callers use. */
typealias FieldActions = KeyboardActions

/** Compose's KeyboardOptions built from their values, as the field box sets them (Java can't call its value-class constructor). */
object FieldOptionsCalls {
    /**
     * Capitalization (0 None, 1 Characters, 2 Words, 3 Sentences), auto-correct and IME action by
     * their values; the mask marks the keyboard type and the rest as defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun options(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
        TextFieldComposables.keyboardOptions(imeAction).copy(
            capitalization = when (capitalization) {
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            },
            autoCorrectEnabled = autoCorrect,
        )
}
