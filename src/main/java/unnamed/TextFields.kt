package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.bralafen.android.design.PaletteKt

/*
 * Compose's BasicTextField and its parts for the design's PlainTextField and SearchField (Java):
 * the field under the names R8 left, its decoration (the placeholder under the typed text), the
 * keyboard options and actions, and the remembered lambdas of the search field.
 */

/** BasicTextField over a String or a TextFieldValue; readOnly, the visual transformation, onTextLayout and the interaction source stay at their defaults. */
object TextFieldComposables {
    @JvmStatic
    fun BasicTextField(
        value: String, onValueChange: SingleArgFunction, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, cursorBrush: Brush, decorationBox: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val block: @Composable () -> kotlin.Unit = {
            BasicTextField(
                value, { onValueChange.invoke(it) }, modifier, enabled, textStyle = textStyle,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine, maxLines = maxLines, minLines = minLines, cursorBrush = cursorBrush,
                decorationBox = { inner -> decorationBox.invoke(inner, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        run(block, composer)
    }

    @JvmStatic
    fun BasicTextFieldForValue(
        value: TextFieldValue, onValueChange: SingleArgFunction, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, cursorBrush: Brush, decorationBox: ComposableLambda,
        composer: Composer, changed: Int,
    ) {
        // The Java passes 0 for the line counts it leaves at their defaults, and readOnly where
        // Compose has enabled and readOnly (R8 left out enabled, always its default).
        val block: @Composable () -> kotlin.Unit = {
            BasicTextField(
                value, { onValueChange.invoke(it) }, modifier, readOnly = readOnly, textStyle = textStyle,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1, cursorBrush = cursorBrush,
                decorationBox = { inner -> decorationBox.invoke(inner, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        run(block, composer)
    }

    /** The cursor's brush: one solid colour. */
    @JvmStatic
    fun solidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** KeyboardOptions with the IME action of ImeAction's value [imeAction] (1 Default, 3 Search, 7 Done, ...). */
    @JvmStatic
    fun keyboardOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )

    /** KeyboardActions that run [onSearch] for the search key. */
    @JvmStatic
    fun searchActions(onSearch: SingleArgFunction): KeyboardActions = KeyboardActions(onSearch = { onSearch.invoke(this) })

    private fun run(block: @Composable () -> kotlin.Unit, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }
}

/** The field's decoration: [placeholder] in the secondary colour while the field [isEmpty], under the typed text. */
class TextFieldDecorator(
    private val style: TextStyle,
    private val isEmpty: Boolean,
    private val placeholder: String,
    private val singleLine: Boolean,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val inner = innerTextField as (Composer, Int) -> kotlin.Unit
        val block: @Composable () -> kotlin.Unit = {
            Box {
                if (isEmpty) {
                    val color = Color(PaletteKt.`_access$pair`(0x717171, 0x909090, ComposerAdapter.of(androidx.compose.runtime.currentComposer)).toULong())
                    Text(
                        placeholder, color = color, style = style,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis,
                    )
                }
                inner(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as Composer), 0)
        return kotlin.Unit
    }
}

/** The search field's submit (kind 0): the keyboard's search action runs onSubmit. */
class ClearClickAction(private val onSubmit: ThunkAction, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        input as KeyboardActionScope
        return onSubmit.invoke()
    }
}

/** The search field's clear button (kind 17): empties the query through onQueryChange. */
class SearchClearAction(private val onQueryChange: SingleArgFunction, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = onQueryChange.invoke("")
}

/**
 * A control's accessibility label (kinds 6 and 7: the clear button's and an icon button's
 * description); kinds 2 to 5 a card section of one row with the text (2, an error, in the danger
 * colour; 3 to 5 a message in the secondary colour).
 */
class ValueText(private val text: String, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        if (kind.toInt() in 2..5) {
            val row: @Composable () -> kotlin.Unit = {
                Text(text, color = if (kind.toInt() == 2) com.bralafen.android.design.danger else com.bralafen.android.design.secondary)
            }
            (input as com.bralafen.android.design.CardRows).row(ComposableLambda(-1417546498, true, row))
            return kotlin.Unit
        }
        (input as SemanticsPropertyReceiver).contentDescription = text
        return kotlin.Unit
    }
}

/** TextAlign of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed for the Java's BasicText. */
fun textAlignOf(value: Int): androidx.compose.ui.text.style.TextAlign? = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    else -> androidx.compose.ui.text.style.TextAlign.End
}
