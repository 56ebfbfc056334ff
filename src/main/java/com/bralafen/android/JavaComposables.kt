package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.design.AvatarPalette
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter
import unnamed.FieldActions
import unnamed.SingleArgFunction
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.al1
import unnamed.yk1

// The Kotlin names of composables whose bodies stand in the decompiled Java (BotAvatarKt,
// NameDialogKt, MarkdownTextKt, EditorControlsKt, MarketRowsKt): each hands on to its body with
// the composer the Java expects, and marks the parameters left out in the defaults mask.

/** Records [event] once each time the calling screen appears. */
@Composable
fun AnalyticsOnAppear(event: AnalyticsEvent) = PricesKt.AnalyticsOnAppear(event, ComposerAdapter.of(currentComposer), 0)

/** A bot's avatar: a group without a custom icon shows its members, anything else one character. */
@Composable
fun BotAvatar(bot: Bot, bots: List<Bot>, size: Dp, showStatus: Boolean = true, animate: Boolean = false) =
    BotAvatarKt.BotAvatar_TN_CM5M(bot, bots, size.value, showStatus, animate, ComposerAdapter.of(currentComposer), 0, 0)

/**
 * A dialog asking for a name while [naming] is set. [valid] decides whether the name can be saved,
 * [clean] prepares it for saving (null: no name); left out, the dialog's own rules apply.
 */
@Composable
fun NameDialog(
    naming: Naming?,
    placeholder: String,
    onCancel: () -> Unit,
    valid: ((String) -> Boolean)? = null,
    clean: ((String) -> String?)? = null,
) = NameDialogKt.NameDialog(
    naming,
    placeholder,
    yk1 { onCancel() },
    valid?.let { check -> al1 { check(it as String) } },
    clean?.let { prepare -> al1 { prepare(it as String) } },
    ComposerAdapter.of(currentComposer),
    0,
    (if (valid == null) 8 else 0) or (if (clean == null) 16 else 0),
)

/** Markdown as formatted text; [textColor] defaults to the primary text colour. */
@Composable
fun MarkdownText(text: String, surface: Boolean = true, textColor: Color = Color.Unspecified) =
    MarkdownTextKt.MarkdownText_FNF3uiM(
        text,
        surface,
        textColor.value.toLong(),
        ComposerAdapter.of(currentComposer),
        0,
        if (textColor.isSpecified) 0 else 4,
    )

/** A full-width switch with a label and an optional subtitle. */
@Composable
fun SwitchRow(label: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) =
    EditorControlsKt.SwitchRow(
        label,
        subtitle,
        checked,
        SingleArgFunction { onCheckedChange(it as Boolean) },
        enabled,
        ComposerAdapter.of(currentComposer),
        0,
        0,
    )

/** SwitchRow as the decompiled editors call it, with the composer and flags. */
fun SwitchRow(
    label: String,
    subtitle: String?,
    checked: Boolean,
    onCheckedChange: SingleArgFunction,
    enabled: Boolean,
    composer: Any,
    changed: Int,
    defaults: Int,
) = EditorControlsKt.SwitchRow(label, subtitle, checked, onCheckedChange, enabled, ComposerAdapter.of(composer), changed, defaults)

/** FieldBox as the decompiled editors call it, with the composer and flags. */
fun FieldBox(
    value: String,
    onChange: SingleArgFunction,
    placeholder: String,
    minLines: Int,
    maxLines: Int,
    textStyle: TextStyleSpec?,
    fillColor: Long,
    autoCorrect: Boolean,
    imeAction: Int,
    actions: FieldActions?,
    composer: Any,
    changed: Int,
    defaults: Int,
) = EditorControlsKt.FieldBox_LiL9KrQ(
    value, onChange, placeholder, minLines, maxLines, textStyle, fillColor, autoCorrect, imeAction, actions,
    ComposerAdapter.of(composer), changed, defaults,
)

/** A full-width field on a rounded fill, one line by default. */
@Composable
fun FieldBox(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    background: Color = pair(0xF4F4F4, 0x202020),
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Box(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(background)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        BasicTextField(
            value,
            onValueChange,
            Modifier.fillMaxWidth(),
            textStyle = Type.body.copy(color = pair(0x141414, 0xF2F2F2)),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = keyboardActions,
            decorationBox = { field ->
                if (value.isEmpty()) Text(tr(placeholder), color = pair(0x8E8E8E, 0x8A8A8A), style = Type.body)
                field()
            },
        )
    }
}

/** The skill tile's glyph: a book in a rounded square. */
@Composable
fun SkillGlyph() = MarketRowsKt.SkillGlyph(0, ComposerAdapter.of(currentComposer))

/**
 * A service's logo: the favicon of its site ([website], else found from [url] or [registryName]),
 * else the first letter of [name].
 */
@Composable
fun ServiceLogo(url: String?, name: String?, registryName: String? = null, size: Dp = 46.dp, website: String? = null) =
    MarketRowsKt.ServiceLogo_hGBTI10(
        url,
        name ?: url.orEmpty(),
        registryName,
        size.value,
        website,
        ComposerAdapter.of(currentComposer),
        0,
        0,
    )

/** A computer's badge: the symbol of its device ([glyph], as its hello names it) on its colour. */
@Composable
fun ComputerBadge(glyph: String?, color: String?, size: Dp) {
    Box(
        Modifier.size(size).clip(RoundedCornerShape(size * 0.28f))
            .background(Color(AvatarPalette.tint_vNxB06k(color ?: "blue").toULong())),
        contentAlignment = Alignment.Center,
    ) {
        Symbol(computerSymbol(glyph), size = size * 0.55f, color = Color.White)
    }
}

/**
 * A market row: [leading] icon, [title] and [subtitle], and the installed mark or the button that
 * runs [onButton] (none when it is null); a tap on the row runs [onClick].
 */
@Composable
fun MarketRow(
    title: String,
    subtitle: String,
    installed: Boolean,
    busy: Boolean,
    buttonTitle: String?,
    onButton: (() -> Unit)?,
    leading: @Composable () -> Unit,
    onClick: () -> Unit,
) = MarketRowsKt.MarketRow(
    // The body's sixth parameter is the row's tap, its eighth the button's (drawn only while not installed or busy).
    title, subtitle, installed, busy, buttonTitle, yk1 { onClick() },
    // Without a button title the row takes its default (0x10: "Add").
    unnamed.ComposableLambda(-1604542921, true, leading), yk1 { onButton?.invoke() }, ComposerAdapter.of(currentComposer), 0, if (buttonTitle == null) 0x10 else 0,
)

/** Four pulsing placeholder rows with the loading caption (the Java body's default shimmer). */
@Composable
fun SkeletonRows() = MarketRowsKt.SkeletonRows(0, 1, ComposerAdapter.of(currentComposer), false)
