package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// The steps of Compose's inlined Row/Column layout (and Text) under the names the merged Kotlin
// lambdas call them; each hands on to Compose.

fun fillWidth(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)

val emptyModifier: Modifier get() = Modifier

val verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically

val alignStart: Alignment.Horizontal get() = Alignment.Start

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
    CardsKt.rowMeasurePolicy(arrangement, alignment, ComposerAdapter.unwrap(composer), changed)

fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
    CardsKt.columnMeasurePolicy(arrangement, alignment, ComposerAdapter.unwrap(composer), changed)

/** The group's compound key hash. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.keyHash: Int get() = compoundKeyHash

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposerAdapter.unwrap(composer).materialize(modifier)

val nodeFactory: () -> Any? get() = NodeFactories.nodeFactory as () -> Any?

// ComposeUiNode is internal to Kotlin: its setters come through the Java holder.
val setPolicy: Function2<*, *, *> get() = ComposeNodeKeys.SET_MEASURE_POLICY

val setLocals: Function2<*, *, *> get() = ComposeNodeKeys.SET_LOCALS

val setHash: Function2<*, *, *> get() = ComposeNodeKeys.SET_KEY_HASH

val setModifier: Function2<*, *, *> get() = ComposeNodeKeys.SET_MODIFIER

/** Updater.set: applies [value] to the node through [setter]. */
fun applyUpdate(setter: Function2<*, *, *>, composer: Composer, value: Any?) =
    ComposeHelpers.set(setter, ComposerAdapter.unwrap(composer), value)

/** Compose 1.8's check after the key hash (a no-op on 1.9). */
fun finishHashUpdate(composer: Composer) = ComposeHelpers.finishKeyHash(ComposerAdapter.unwrap(composer))

fun updateHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, sameComposer: Composer) {
    applyUpdate(setter, composer, hash)
    finishHashUpdate(sameComposer)
}

/** material3's Text, as BasicText hands it on. */
fun styledText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((Any?) -> Any?)?, style: TextStyle?,
    composer: Any?, changed: Int, changed1: Int, defaults: Int,
) = ne4.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, onTextLayout, style, ComposerAdapter.of(composer), changed, changed1, defaults,
)
