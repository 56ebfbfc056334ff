package com.bralafen.android.design

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ComposableLambda
import unnamed.ComposerAdapter

/*
 * Kotlin entry points to the design controls written in Java (ControlsKt): each hands Compose's
 * composer on, wraps Kotlin content in a composable lambda, and marks the arguments the caller left
 * out in the defaults mask, so the Java applies its own defaults. The changed flags are 0
 * (uncertain), so the Java compares every argument itself.
 */

private fun bit(omitted: Boolean, bit: Int) = if (omitted) bit else 0

/** The activity indicator; [size] and [color] default in the Java. */
@Composable
fun Spinner(size: Dp = Dp.Unspecified, modifier: Modifier? = null, color: Color = Color.Unspecified) {
    ControlsKt.Spinner_Dt02yhY(
        size.value, modifier ?: Modifier, color.value.toLong(), ComposerAdapter.of(currentComposer), 0,
        bit(size == Dp.Unspecified, 1) or bit(modifier == null, 2) or bit(color == Color.Unspecified, 4),
    )
}

/** A form laid out in cards, its [content] in a column. */
@Composable
fun CardForm(modifier: Modifier? = null, padding: unnamed.PaddingValues? = null, content: @Composable ColumnScope.() -> Unit) {
    ControlsKt.CardForm(
        modifier ?: Modifier, padding, ComposableLambda(-1256454056, true, content), ComposerAdapter.of(currentComposer), 0,
        bit(modifier == null, 1) or bit(padding == null, 2),
    )
}

/** The rows of a [CardSection]: each [row] adds one. */
class CardScope(val rows: CardRows) {
    fun row(content: @Composable () -> Unit) = rows.row(ComposableLambda(-1417546498, true, content))

    /** [row] for the callers that name it item. */
    fun item(content: @Composable () -> Unit) = row(content)
}

fun CardRows.row(content: @Composable () -> Unit) = row(ComposableLambda(-1417546498, true, content))

/** A titled card of [rows], with an optional [footnote] under it and [trailing] controls by the title. */
@Composable
fun CardSection(
    title: String? = null,
    footnote: String? = null,
    modifier: Modifier? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    rows: CardScope.() -> Unit,
) {
    ControlsKt.CardSection(
        title, footnote, modifier ?: Modifier,
        trailing?.let { ComposableLambda(1929374541, true, it) },
        { scope -> CardScope(scope as CardRows).rows(); kotlin.Unit }, ComposerAdapter.of(currentComposer), 0,
        bit(title == null, 1) or bit(footnote == null, 2) or bit(modifier == null, 4) or bit(trailing == null, 8),
    )
}

/** [CardSection] with a Java rows builder (a [CardRows] function), handed on as it is. */
@Composable
fun CardSection(
    title: String? = null,
    footnote: String? = null,
    modifier: Modifier? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    rows: unnamed.SingleArgFunction,
) {
    ControlsKt.CardSection(
        title, footnote, modifier ?: Modifier, trailing?.let { ComposableLambda(1929374541, true, it) }, rows,
        ComposerAdapter.of(currentComposer), 0,
        bit(title == null, 1) or bit(footnote == null, 2) or bit(modifier == null, 4) or bit(trailing == null, 8),
    )
}

/** The main action button labelled [text]. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier? = null, enabled: Boolean? = null, onClick: () -> Unit) {
    ControlsKt.PrimaryButton(
        0, bit(modifier == null, 2) or bit(enabled == null, 4), { onClick(); kotlin.Unit },
        ComposerAdapter.of(currentComposer), modifier ?: Modifier, text, enabled ?: true,
    )
}

/** The main action button with its own [content]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean? = null, content: @Composable () -> Unit) {
    ControlsKt.PrimaryButton(
        { onClick(); kotlin.Unit }, modifier ?: Modifier, enabled ?: true, ComposableLambda(-551069612, true, content),
        ComposerAdapter.of(currentComposer), 0, bit(modifier == null, 2) or bit(enabled == null, 4),
    )
}

/** The main action button titled [title]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, title: String, enabled: Boolean? = null, modifier: Modifier? = null) =
    PrimaryButton(title, modifier, enabled, onClick)

/** A secondary action button labelled [text]. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier? = null, enabled: Boolean? = null, onClick: () -> Unit) {
    ControlsKt.SecondaryButton(
        0, bit(modifier == null, 2) or bit(enabled == null, 4), { onClick(); kotlin.Unit },
        ComposerAdapter.of(currentComposer), modifier ?: Modifier, text, enabled ?: true,
    )
}

/** A secondary action button with its own [content]. */
@Composable
fun SecondaryButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean? = null, content: @Composable () -> Unit) {
    ControlsKt.SecondaryButton(
        { onClick(); kotlin.Unit }, modifier ?: Modifier, enabled ?: true, ComposableLambda(-1096585210, true, content),
        ComposerAdapter.of(currentComposer), 0, bit(modifier == null, 2) or bit(enabled == null, 4),
    )
}

/** A secondary action button titled [title]. */
@Composable
fun SecondaryButton(onClick: () -> Unit, title: String, enabled: Boolean? = null, modifier: Modifier? = null) =
    SecondaryButton(title, modifier, enabled, onClick)

/** A round icon button showing [symbol], described by [label]. */
@Composable
fun IconButton(
    label: String,
    symbol: String,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    ControlsKt.IconButton_FHprtrg(
        label, symbol, modifier ?: Modifier, enabled ?: true, tint.value.toLong(), { onClick(); kotlin.Unit },
        ComposerAdapter.of(currentComposer), 0,
        bit(modifier == null, 4) or bit(enabled == null, 8) or bit(tint == Color.Unspecified, 16),
    )
}

/** A section's heading line. */
@Composable
fun SectionHeading(text: String, modifier: Modifier = Modifier) {
    ControlsKt.SectionHeading(0, ComposerAdapter.of(currentComposer), modifier, text)
}

/** A thin divider line. */
@Composable
fun Hairline(modifier: Modifier? = null) {
    ControlsKt.Hairline(modifier ?: Modifier, ComposerAdapter.of(currentComposer), 0, bit(modifier == null, 1))
}

/** The style cards take below a provider: filled, or outlined. */
@Suppress("UNCHECKED_CAST")
val LocalCardStyle: androidx.compose.runtime.ProvidableCompositionLocal<CardStyle>
    get() = ControlsKt.getLocalCardStyle().local as androidx.compose.runtime.ProvidableCompositionLocal<CardStyle>

/** A group of cards, outlined when [LocalCardStyle] says so. */
@Composable
fun Modifier.cardGroup(): Modifier = ControlsKt.cardGroup(ComposerAdapter.of(currentComposer), this)

/** An outlined card's frame, [verticalPadding] inside it. */
@Composable
fun outlinedCard(verticalPadding: Dp = 0.dp): Modifier =
    // Bit 2 leaves the border solid (the Java draws it dashed when the bit is clear).
    ControlsKt.`outlinedCard_uFdPcIQ`(verticalPadding.value, ComposerAdapter.of(currentComposer), 2)

/** Shrinks a little while [pressed]. */
@Composable
fun Modifier.pressScale(pressed: Boolean): Modifier = ControlsKt.pressScale(this, pressed, ComposerAdapter.of(currentComposer))

/** A search box editing [query]. */
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier? = null,
    placeholder: String? = null,
    autoFocus: Boolean? = null,
    fill: Color = Color.Unspecified,
    onSubmit: (() -> Unit)? = null,
) {
    ControlsKt.`SearchField_cd68TDI`(
        query, { onQueryChange(it as String); kotlin.Unit }, modifier ?: Modifier, placeholder, autoFocus ?: false,
        fill.value.toLong(), onSubmit?.let { submit -> unnamed.ThunkAction { submit(); kotlin.Unit } },
        ComposerAdapter.of(currentComposer), 0,
        bit(modifier == null, 4) or bit(placeholder == null, 8) or bit(autoFocus == null, 16) or
            bit(fill == Color.Unspecified, 32) or bit(onSubmit == null, 64),
    )
}

/** A text button labelled [text]. */
@Composable
fun LinkButton(
    text: String,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    color: Color = Color.Unspecified,
    style: androidx.compose.ui.text.TextStyle? = null,
    busy: Boolean? = null,
    onClick: () -> Unit,
) {
    // A busy button is disabled.
    ControlsKt.`LinkButton_fWhpE4E`(
        text, modifier ?: Modifier, (enabled ?: true) && busy != true, color.value.toLong(), style, { onClick(); kotlin.Unit },
        ComposerAdapter.of(currentComposer), 0,
        bit(modifier == null, 2) or bit(enabled == null && busy == null, 4) or bit(color == Color.Unspecified, 8) or bit(style == null, 16),
    )
}

/** A [header] that opens and closes its [panel] (each in the row's or column's scope the Java hands it). */
@Composable
fun Disclosure(
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier? = null,
    header: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    panel: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    ControlsKt.Disclosure(
        expanded, { onToggle(); kotlin.Unit }, modifier ?: Modifier, ComposableLambda(-1905372361, true, header),
        ComposableLambda(-1905372362, true, panel), ComposerAdapter.of(currentComposer), 0, bit(modifier == null, 4),
    )
}

/** Chips choosing one of [categories], or all of them when [selected] is null. */
@Composable
fun CategoryChips(
    selected: String?,
    categories: List<String>,
    modifier: Modifier,
    labelFor: ((String) -> String)? = null,
    onSelect: (String?) -> Unit,
) {
    ControlsKt.CategoryChips(
        selected, categories, modifier, labelFor?.let { label -> unnamed.SingleArgFunction { label(it as String) } },
        { onSelect(it as String?); kotlin.Unit }, ComposerAdapter.of(currentComposer), 0, bit(labelFor == null, 8),
    )
}

/** The design's switch, with a [label] beside it. */
@Composable
fun BralafenSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    label: @Composable RowScope.() -> Unit = {},
) {
    ControlsKt.BralafenSwitch(
        checked, { onCheckedChange(it as Boolean); kotlin.Unit }, modifier ?: Modifier, enabled ?: true,
        ComposableLambda(1094, true, label), ComposerAdapter.of(currentComposer), 0,
        bit(modifier == null, 4) or bit(enabled == null, 8),
    )
}

/** Tabs choosing one of [options] (value to label), handed on as AnnotatedValue (the Java casts them so). */
@Composable
fun <T> TabChoice(selected: T, options: List<Pair<T, String>>, onSelect: (T) -> Unit, modifier: Modifier? = null) {
    @Suppress("UNCHECKED_CAST")
    ControlsKt.TabChoice(
        selected, ArrayList(options.map { unnamed.AnnotatedValue(it.first, it.second) }), { onSelect(it as T); kotlin.Unit }, modifier ?: Modifier, ComposerAdapter.of(currentComposer), 0,
    )
}

/** A borderless text field editing [value], showing [placeholder] while empty. */
@Composable
fun PlainTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = null,
    placeholder: String? = null,
    singleLine: Boolean? = null,
    textStyle: androidx.compose.ui.text.TextStyle? = null,
    minLines: Int? = null,
    maxLines: Int? = null,
    enabled: Boolean? = null,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions? = null,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions? = null,
    imeAction: androidx.compose.ui.text.input.ImeAction? = null,
) {
    // 0x100 leaves the IME action at its default; a given one goes in the keyboard options, as the
    // Java builds its default options from it.
    val keyboardOptions = keyboardOptions ?: imeAction?.let { androidx.compose.foundation.text.KeyboardOptions(imeAction = it) }
    ControlsKt.`PlainTextField_J5mU35w`(
        value, { onValueChange(it as String); kotlin.Unit }, modifier ?: Modifier, placeholder, singleLine ?: false,
        textStyle, minLines ?: 1, maxLines ?: 0, 0, enabled ?: true, keyboardOptions, keyboardActions,
        ComposerAdapter.of(currentComposer), 0, 0,
        bit(modifier == null, 4) or bit(placeholder == null, 8) or bit(singleLine == null, 0x10) or
            bit(textStyle == null, 0x20) or bit(minLines == null, 0x40) or bit(maxLines == null, 0x80) or 0x100 or
            bit(enabled == null, 0x200) or bit(keyboardOptions == null, 0x400) or bit(keyboardActions == null, 0x800),
    )
}

/** Segments choosing one of [options] (value to label). */
@Composable
fun <T> SegmentedChoice(selected: T, options: List<Pair<T, String>>, onSelect: (T) -> Unit, modifier: Modifier? = null) {
    @Suppress("UNCHECKED_CAST")
    ControlsKt.SegmentedChoice(
        selected, options.map { unnamed.NamedValue(it.first, it.second) }, unnamed.Callback { onSelect(it as T); kotlin.Unit },
        modifier ?: Modifier, ComposerAdapter.of(currentComposer), 0, bit(modifier == null, 8),
    )
}
