package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.core.app.NotificationManagerCompat
import com.bralafen.android.AccountContext
import com.bralafen.android.AccountStore
import com.bralafen.android.AppState
import com.bralafen.android.BuildConfig
import com.bralafen.android.ComputerVisibility
import com.bralafen.android.DeveloperUnlock
import com.bralafen.android.PromptSource
import com.bralafen.android.SettingsViewKt
import com.bralafen.android.`AccountScreen$Analytics`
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
 * The notifications card's on-resume checks: kind 13, whether the app has asked for notifications
 * (notificationsAnswered records it); kind 14, whether they are on without asking (Android before
 * 13 has no notification permission).
 */
class ContextLambda(private val context: Context, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = if (kind.toInt() == 13) {
        context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE).getBoolean("asked", false)
    } else {
        Build.VERSION.SDK_INT < 33 && NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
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

/** Link rows to other screens: kind 11 widgets and live updates, kind 10 usage analytics. */
class SettingsSectionLambda(private val openCard: SingleArgFunction, @JvmField val kind: Byte) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val rows = input as CardRows
        if (kind.toInt() == 11) {
            rows.link("Widgets & live updates", "square.grid.2x2") { openCard.invoke(`AccountScreen$Widgets`.INSTANCE) }
        } else {
            rows.link("Usage analytics", "chart.bar") { openCard.invoke(`AccountScreen$Analytics`.INSTANCE) }
        }
        return kotlin.Unit
    }
}

/**
 * Kind 8: the last card. A computer hidden from the roster gets a row that shows it again; the
 * version row counts taps towards unlocking the developer settings.
 */
class FooterCardLambda(
    private val uriOpener: androidx.compose.ui.platform.UriHandler,
    private val computers: List<*>,
    private val store: AccountStore,
    private val visibility: ComputerVisibility,
    private val dismissModal: ThunkAction,
    private val unlock: DeveloperUnlock,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val rows = input as CardRows
        val hidden = visibility.hidden
        if (!hidden.isNullOrEmpty()) {
            val name = computers.map { it as AppState }.firstOrNull { it.computer.id in hidden.split(',') }?.let { com.bralafen.android.CrashReports.getHostName(it) }
            rows.link("Show hidden computer", "eye", name) { visibility.setHidden.invoke(null) }
        }
        rows.link("Version", "info.circle", BuildConfig.VERSION_NAME) { unlock.tap() }
        return kotlin.Unit
    }
}

/** Kind 1: the developer card's Start over row, which asks first (the dialog under [startOver]). */
class DeveloperOptionsLambda(
    private val context: AccountContext,
    private val startOver: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        (input as CardRows).link("Start over", "arrow.counterclockwise") { startOver.value = true }
        return kotlin.Unit
    }
}

/** Kind 7: whether the developer settings are unlocked (stored in the settings preferences). */
class PreferenceBoolReader(private val preferences: SharedPreferences, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = preferences.getBoolean("developerSettingsUnlocked", false)
}

/**
 * Two-value actions: kind 27 stores the developer unlock and shows the developer card; kind 26 is
 * the phone control section's content, the current computer's store.
 */
class TwoArgAction(private val first: Any?, private val second: Any?, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        if (kind.toInt() == 27) {
            (first as SharedPreferences).edit().putBoolean("developerSettingsUnlocked", true).apply()
            @Suppress("UNCHECKED_CAST")
            (second as androidx.compose.runtime.MutableState<Any?>).value = true
            return kotlin.Unit
        }
        return (first as AccountStore).store((second as AccountContext).currentComputerId)
    }
}
