/*
 * Turns int-coded keyboard settings into Compose KeyboardOptions and draws a String-valued
 * BasicTextField. Before the call, each omitted parameter is resolved from the defaults bit mask.
 * TextFieldOptions maps the capitalization, keyboard type and IME action codes.
 * TextFieldCore.textField wraps BasicTextField in a composable lambda and invokes it with an
 * unwrapped composer. InputFields forwards to textField unchanged.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * KeyboardOptions as the decompiled Java builds it: capitalization, autoCorrect, keyboard type and
 * IME action as their int values; bit 3 of [defaults] leaves the IME action at its default.
 */
class TextFieldOptions(
    private val capitalization: Int,
    private val autoCorrect: Boolean?,
    private val keyboardType: Int,
    private val imeAction: Int,
    private val defaults: Int,
) {
    /**
     * The base options are chosen first for their IME action, which copy keeps; capitalization,
     * autoCorrect and keyboard type then overwrite whatever the base held.
     */
    fun toKeyboardOptions(): KeyboardOptions {
        // (defaults and 8) is tested before != 0, since infix and binds tighter. When that bit is
        // set the plain default options are the base; otherwise the base carries only the
        // requested action. For example, imeAction 3 gives Search.
        val ime = if (defaults and 8 != 0) KeyboardOptions.Default else TextFieldComposables.keyboardOptions(imeAction)
        return ime.copy(
            capitalization = when (capitalization) {
                // Codes 1 to 3 pick a capitalization mode; 0 and any other code fall back to None.
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            },
            autoCorrectEnabled = autoCorrect,
            keyboardType = when (keyboardType) {
                // Codes 1 to 9 pick a keyboard type; anything else leaves it Unspecified. For
                // example, 3 gives Number and 10 gives Unspecified.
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
        )
    }
}

/**
 * Compose's BasicTextField over a String, as R8 left it (readOnly and the interaction source
 * dropped). The bits of [defaults] are BasicTextField's own: 3 enabled, 6 keyboard options, 7
 * keyboard actions, 8 singleLine, 9 maxLines, 10 minLines, 11 visual transformation.
 */
object TextFieldCore {
    @JvmStatic
    fun textField(
        value: String, onValueChange: SingleArgFunction, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: TextFieldOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Any?, cursorBrush: CardStyle2, decorationBox: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // When bit 0x100 is set, singleLine is ignored and false is used. The result also feeds
        // the maxLines default below: defaults 0x300 gives Int.MAX_VALUE lines, while 0x200 with
        // singleLine true gives 1.
        val single = if (defaults and 0x100 != 0) false else singleLine
        // Inside the lambda, a null keyboardOptions, keyboardActions or visualTransformation is
        // treated as if its default bit were set. The decoration box is called back with the
        // composer current at that point, not the one passed in.
        val block: @Composable () -> kotlin.Unit = {
            BasicTextField(
                value, { onValueChange.invoke(it) }, modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
                textStyle = textStyle,
                keyboardOptions = if (defaults and 0x40 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions.toKeyboardOptions(),
                keyboardActions = if (defaults and 0x80 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (defaults and 0x200 != 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults and 0x400 != 0) 1 else minLines,
                visualTransformation = if (defaults and 0x800 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
                cursorBrush = TextFieldComposables.solidBrush(cursorBrush.packedValue),
                decorationBox = { inner -> decorationBox.invoke(inner, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        // The cast depends on the Compose compiler turning a composable () -> Unit into a function
        // of (Composer, Int). The lambda receives whatever ComposerAdapter.unwrap returns for the
        // given composer, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }
}

/** [TextFieldCore.textField] under the name FieldContent calls it by. */
object InputFields {
    /**
     * Every argument, masks included, goes to TextFieldCore.textField in the same order.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: SingleArgFunction, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: TextFieldOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Any?, cursorBrush: CardStyle2, decorationBox: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextFieldCore.textField(
        value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults,
    )
}
