/*
 * Supplies the composable bodies of a bot draft editor from one class whose variant byte picks a
 * switch row, a labelled field or a text box, each bound to one property of the draft. Every
 * composable variant takes a composer and a changed mask, and skips its body when shouldExecute
 * says so. Edits leave through a setter built from the onChange callback and the current draft and
 * kept in the composer's remembered slot. Labelled fields nest a second instance of this class as
 * their content. Variant 7 is not a composable but a two-argument model callback that copies the
 * draft and passes the copy to onChange.
 */
package unnamed

import com.bralafen.android.EditorControlsKt.Field
import com.bralafen.android.FieldBox
import com.bralafen.android.SwitchRow
import com.bralafen.android.core.BotDraft

/**
 * Implementing ComposableFunction2 lets one type serve both as composable content and as the plain
 * two-argument callback of variant 7.
 */
class BotDraftEditorLambda : ComposableFunction2 {
    val variant: Byte
    val onChange: SingleArgFunction
    val draft: BotDraft

    /**
     * Defaults variant to 7, so instances built this way act as the model callback, never as a
     * composable body.
     */
    constructor(onChange: SingleArgFunction, draft: BotDraft) {
        variant = 7
        this.onChange = onChange
        this.draft = draft
    }

    /**
     * Draft and callback are captured as vals, so a changed draft needs a new instance to be
     * shown.
     */
    constructor(draft: BotDraft, onChange: SingleArgFunction, variant: Byte) {
        this.variant = variant
        this.draft = draft
        this.onChange = onChange
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = SlotMarkers.EMPTY
        val record = this.draft
        val unit = UnitValue.INSTANCE
        val callback = this.onChange
        when (this.variant.toInt()) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The second argument is true unless the two low bits of changed are exactly 2.
                // For example, changed = 2 gives false and changed = 3 gives true. When
                // shouldExecute returns false, the else branch skips the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val phone = record.phone
                    // A null phone setting is shown as off.
                    val usePhone = phone ?: false
                    // The non-short-circuit or evaluates both checks on every pass.
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onCheckedChange = composer.rememberedValue()
                    // The setter is rebuilt when the callback or the draft has changed, or when
                    // nothing is stored yet. Reusing an older setter would keep the draft it was
                    // built with.
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = DraftFieldSetter(callback, record, 9)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    SwitchRow("Use a phone",
                            "Let this bot see and drive a connected Android phone: read its screen, tap, type and launch apps.",
                            usePhone, onCheckedChange as SingleArgFunction, false, composer, 54, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content is a second instance of this class with variant 6, so the
                    // description box below is drawn inside this labelled field.
                    Field("Standing instructions",
                            "Rules that always apply. Put task-specific requests in the chat instead.",
                            Utils.composableLambda(47202721, BotDraftEditorLambda(record, callback, 6), composer),
                            composer, 438, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val manageTeam = record.manageTeam
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onCheckedChange = composer.rememberedValue()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = DraftFieldSetter(callback, record, 5)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    SwitchRow("Manage the team",
                            "Let this bot create bots and change any bot's setup, its own included. The bots it creates can too.",
                            manageTeam, onCheckedChange as SingleArgFunction, false, composer, 54, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Notifications are on unless explicitly turned off.
                    val notify = !Utils.areEqual(record.notify, false)
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onCheckedChange = composer.rememberedValue()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = DraftFieldSetter(callback, record, 7)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    SwitchRow("Notifications", "Get notified when this bot finishes or needs you",
                            notify, onCheckedChange as SingleArgFunction, false, composer, 54, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val browser = record.browser
                    // A null browser setting is shown as off, like the phone switch.
                    val useBrowser = browser ?: false
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onCheckedChange = composer.rememberedValue()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = DraftFieldSetter(callback, record, 6)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    SwitchRow("Use a browser",
                            "Let this bot browse the web in a headless browser: open pages, click, fill forms. It never touches the screen.",
                            useBrowser, onCheckedChange as SingleArgFunction, false, composer, 54, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Passes null helper text and wraps variant 8 as content, which the else
                    // branch at the end draws as the name box.
                    Field("Name", null,
                            Utils.composableLambda(283920379, BotDraftEditorLambda(record, callback, 8), composer),
                            composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val description = record.description
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onValueChange = composer.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        // The description box reports each new value through this setter, which is
                        // rebuilt under the same conditions as the switch setters.
                        onValueChange = DraftFieldSetter(callback, record, 16)
                        composer.updateRememberedValue(onValueChange)
                    }
                    FieldBox(description, onValueChange as SingleArgFunction,
                            "e.g. Reviews PRs. Never pushes without asking.", 3, 8, null, 0L, false, 0, null, composer,
                            28032, 992)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // Variant 7 is called with plain values rather than a composer: a nullable model
                // name and its options map.
                val s = p1 as String?
                val map = p2 as Map<String, String>
                // copy keeps every other draft property and replaces the model and its options
                // together, so both reach onChange in one call.
                callback.invoke(record.copy(model = s, modelOptions = map))
            }
            else -> {
                // Handles variant 8, built by the Name field above, and any other value not
                // matched earlier.
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val name = record.name
                    val invalid = composer.changedInstance(callback) or composer.changed(record)
                    var onValueChange = composer.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        onValueChange = DraftFieldSetter(callback, record, 17)
                        composer.updateRememberedValue(onValueChange)
                    }
                    FieldBox(name, onValueChange as SingleArgFunction, "Name", 0, 0, null, 0L, false, 0, null, composer,
                            384, 1016)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns the unit value; the composables work through their calls on the
        // composer.
        return unit
    }
}
