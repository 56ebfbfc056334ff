package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue. */
typealias TextInputValue = TextFieldValue

/** The value's text with its styles. */
val TextFieldValue.annotated: AnnotatedString get() = annotatedString
