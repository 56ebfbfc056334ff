package unnamed

/** Compose's TextFieldValue, as a text field's change check compares it. */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
