/*
 * Dispatches a two-argument call to one of six bodies picked by the kind byte, casting the stored
 * first and second values and the call arguments to the types each body expects. Kinds 0, 1, 3 and
 * the default forward to other composables, while kind 2 builds a payment row inline and kind 4
 * sends a command instead of composing. For the composing kinds obj is the UiComposer, but kind 4
 * reads both arguments as WorkTask values. Nothing but the constructor values carries over between
 * calls.
 */
package unnamed

import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.LinkConnectSheet
import com.bralafen.android.PaymentBrandBadge
import com.bralafen.android.TimezoneScreen
import com.bralafen.android.WorkTaskRow
import com.bralafen.android.ZoneButton
import com.bralafen.android.body
import com.bralafen.android.command
import com.bralafen.android.paymentSubtitle
import com.bralafen.android.paymentTitle
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.WorkTask
import com.bralafen.android.design.Type
import com.bralafen.android.design.PaletteKt.`_access$pair`
import com.bralafen.android.design.medium

class ScreenContentLambda9(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : ComposableFunction2, TwoArgFunction {

    /**
     * The flags argument is discarded; only first, second and kind are kept, and second's
     * Callback3 type is checked again only by the casts in invoke.
     */
    constructor(first: Any?, second: Callback3, flags: Int, kind: Byte) : this(first, second, kind)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The kind selects which of the merged screen bodies runs.
        when (kind.toInt()) {
            0 -> {
                val cloudClient = first as CloudClient
                val nav = second as Callback3
                val composer = obj as UiComposer
                TimezoneScreen(cloudClient, nav, composer, changedFlags(49))
                return Unit
            }
            1 -> {
                val appStore = first as AppStore
                val nav = second as Callback3
                val composer = obj as UiComposer
                LinkConnectSheet(appStore, nav, composer, changedFlags(9))
                return Unit
            }
            2 -> {
                val linkPaymentMethod = first as LinkPaymentMethod
                val labels = second as (String) -> String
                val composer = obj as UiComposer
                val changed = obj2 as Int
                // The low two bits of changed feed the check: changed = 2 passes 0 and false,
                // while changed = 3 passes 1 and true; when it fails the whole row is skipped at
                // the else branch.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = fillWidth(1.0f, emptyModifier)
                    val alignment = verticalCenter
                    val rowPolicy = rowMeasurePolicy(SpacedArrangement(12.0f, true, SpacingAlignment(13)), alignment, composer, 54)
                    val rowHash = composer.keyHash.hashCode()
                    val rowLocals = composer.localMap()
                    val rowContent = materializeModifier(composer, rowModifier)
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composer.startNode()
                    val inserting = composer.inserting
                    val factory = nodeFactory
                    if (inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    // Policy, locals, hash and modifier are applied in this order, and the setters
                    // are held in locals so the inner column node reuses them.
                    val policySetter = setPolicy
                    applyUpdate(policySetter, composer, rowPolicy)
                    val localsSetter = setLocals
                    applyUpdate(localsSetter, composer, rowLocals)
                    val hashSetter = setHash
                    applyUpdate(hashSetter, composer, rowHash)
                    finishHashUpdate(composer)
                    val modifierSetter = setModifier
                    applyUpdate(modifierSetter, composer, rowContent)
                    // The badge is the row's first child, placed before the column that holds the
                    // text.
                    PaymentBrandBadge(linkPaymentMethod.brand, linkPaymentMethod.type, null, composer, 0)
                    // The column gets a weight of 1 inside the row, next to the badge.
                    val columnModifier = WeightModifier(1.0f, true)
                    val columnPolicy = columnMeasurePolicy(SpacedArrangement(2.0f, true, SpacingAlignment(13)), alignStart, composer, 6)
                    val columnHash = composer.keyHash.hashCode()
                    val columnLocals = composer.localMap()
                    val columnContent = materializeModifier(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    applyUpdate(policySetter, composer, columnPolicy)
                    applyUpdate(localsSetter, composer, columnLocals)
                    // Unlike the row, the column applies its hash through updateHash rather than
                    // applyUpdate followed by finishHashUpdate.
                    updateHash(columnHash, composer, hashSetter, composer)
                    applyUpdate(modifierSetter, composer, columnContent)
                    val str = paymentTitle(labels, linkPaymentMethod)
                    val medium = Type.body.medium
                    // The title uses the medium body style and a colour pair resolved through the
                    // composer.
                    styledText(
                        str, null, `_access$pair`(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066
                    )
                    // takeIf turns an empty subtitle into null, so no second text line is emitted
                    // for it.
                    val str2 = paymentSubtitle(labels, linkPaymentMethod).takeIf { it.length > 0 }
                    // The two group keys differ by one so the branch with and without a subtitle
                    // form distinct groups; either one is closed by endGroup(false) below.
                    if (str2 == null) {
                        composer.startGroup(-1693569013)
                    } else {
                        composer.startGroup(-1693569012)
                        val subheadline = Type.subheadline
                        styledText(
                            str2, null, `_access$pair`(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066
                        )
                    }
                    composer.endGroup(false)
                    // These two calls close the column node and then the row node, in reverse of
                    // the order they were started.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            3 -> {
                WorkTaskRow(first as WorkTask, second as AppState, obj as UiComposer, obj2 as Int)
                return Unit
            }
            // Here obj and obj2 are tasks, not a composer and flags: the call asks the store to
            // put workTask in place of replacedTask for the bot, keyed by "work:" plus the bot id,
            // so a bot id of b1 gives "work:b1".
            4 -> {
                val appStore = first as AppStore
                val bot = second as Bot
                val workTask = obj as WorkTask
                val replacedTask = obj2 as WorkTask
                val id = bot.id
                val id2 = workTask.id
                val id3 = replacedTask.id
                appStore.command(
                    "workCutIn",
                    body(Pair("botId", id), Pair("taskId", id2), Pair("insteadOf", id3)),
                    "work:" + id
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4 lands here, with first treated as the zone label string.
                val str3 = first as String
                val nav = second as Callback3
                val composer = obj as UiComposer
                ZoneButton(changedFlags(49), nav, composer, str3)
                return Unit
            }
        }
    }
}
