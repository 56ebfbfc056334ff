package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.core.app.NotificationManagerCompat
import com.bralafen.android.AccountContext
import com.bralafen.android.ComputerVisibility
import com.bralafen.android.PromptSource
import com.bralafen.android.SettingsViewKt
import com.bralafen.android.`AccountScreen$Appearance`
import com.bralafen.android.`AccountScreen$Language`
import com.bralafen.android.`AccountScreen$Widgets`
import com.bralafen.android.notificationsAnswered
import com.bralafen.android.toggle
import com.bralafen.android.design.CardRows
import com.bralafen.android.design.CardScope
import com.bralafen.android.design.row

/*
 * The Settings sheet's merged lambdas (SettingsViewKt's Java; R8 merged them, kind picks one).
 */

/** A settings link row inside a card row: [title] with its [symbol], a chevron, and [action] on tap. */
private fun CardRows.link(title: String, symbol: String, value: String? = null, action: () -> kotlin.Unit) = row {
    SettingsViewKt.SettingsLinkRow(
        54, if (value == null) 4 else 0, ThunkAction { action(); kotlin.Unit }, ComposerAdapter.of(currentComposer) as Composer,
        title, symbol, value,
    )
}

/**
 * Kind 6: Android's answer to the notification request is recorded, and the card reads as asked at once.
 * Kind 2 (a computer's notifications row): the answer is kept as the row's granted state.
 */
class PermissionResultLambda(
    private val context: Context,
    private val waitingOnAndroid: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Byte,
) : al1 {
    override fun invoke(input: Any?): Any? {
        if (kind == 2.toByte()) {
            waitingOnAndroid.value = input as Boolean
            return kotlin.Unit
        }
        notificationsAnswered(context, input as Boolean, PromptSource.Automatic)
        waitingOnAndroid.value = true
        return kotlin.Unit
    }
}

/**
 * The notifications card: one switch, on while notifications are on. A tap runs the first commit's
 * NotificationPermissionAction: while notifications are off and not yet asked for (Android 13 on), it
 * asks Android for the permission; otherwise it opens the app's notification settings.
 */
class NotificationsCardContent(
    private val enabled: Boolean,
    private val requested: Boolean,
    private val launcher: PermissionLauncher,
    private val context: Context,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        CardScope(input as CardRows).toggle("Notifications", enabled) {
            NotificationPermissionAction(enabled, requested, PermissionRequester { launcher.launch(it) }, context).invoke()
        }
        return kotlin.Unit
    }
}

/** Kinds 28 and 29: the Appearance and Language rows open their screens. */
class ScreenOpenLambda(private val openCard: SingleArgFunction, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? =
        openCard.invoke(if (kind.toInt() == 28) `AccountScreen$Appearance`.INSTANCE else `AccountScreen$Language`.INSTANCE)
}

/** Kind 2: the roster filters (rememberComputerVisibility) as switches. */
class VisibilityLambda(private val visibility: ComputerVisibility, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val card = CardScope(input as CardRows)
        // The first commit's labels: "Show official bots" (ComposableContent kind 14), "Show only cloud
        // computer bots" (kind 13).
        card.row {
            com.bralafen.android.design.BralafenSwitch(visibility.officialBots, { visibility.setOfficialBots.invoke(it) }, androidx.compose.ui.Modifier.fillMaxWidth()) {
                ComposableContent(14).invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
        }
        card.row {
            com.bralafen.android.design.BralafenSwitch(visibility.cloudOnly, { visibility.setCloudOnly.invoke(it) }, androidx.compose.ui.Modifier.fillMaxWidth()) {
                ComposableContent(13).invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
        }
        return kotlin.Unit
    }
}

/**
 * Link rows to other screens: kind 11 widgets and live updates, then the office scene (the first commit's
 * ScreenContentLambda7 kind 10); kind 10 usage analytics (ScreenContentLambda7's last kind).
 */
class SettingsSectionLambda(private val openCard: SingleArgFunction, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val rows = input as CardRows
        if (kind.toInt() == 11) {
            rows.link("Widgets & live updates", "square.grid.2x2") { openCard.invoke(`AccountScreen$Widgets`.INSTANCE) }
            rows.row(KeyedComposable(-1160343040, true, ScreenContentLambda7(openCard, 10.toByte())))
        } else {
            rows.row(KeyedComposable(-1160343041, true, ScreenContentLambda7(openCard, 11.toByte())))
        }
        return kotlin.Unit
    }
}

/** Kind 1: the developer card's Start over row (the first commit's ComposeLambda3 kind 23), which asks first (the dialog under [startOver]). */
class DeveloperOptionsLambda(
    private val context: AccountContext,
    private val startOver: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        (input as CardRows).row(KeyedComposable(-1160343042, true, ComposeLambda3(context, startOver, 23.toByte())))
        return kotlin.Unit
    }
}

/** Kind 7: whether the developer settings are unlocked (stored in the settings preferences). */
class PreferenceBoolReader(private val preferences: SharedPreferences, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = preferences.getBoolean("developerSettingsUnlocked", false)
}
