/*
 * Lets merged lambdas call four app composables with the composer and changed bits at the end.
 * Each wrapper turns its Callback3 into a Kotlin function, runs the stored composable value
 * through composeFor, and ignores changed.
 */
package unnamed

import com.bralafen.android.composeFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralafen.android.AppStore
import com.bralafen.android.core.CloudClient

// App composables in the form the merged lambdas call them: the composer and changed bits last
// (ZoneButton: as R8 ordered it). Each runs the composable with Compose's own composer.

/** Compose's updateChangedFlags. */
fun changedFlags(flags: Int): Int = BorderSpec.changedFlags(flags)

/**
 * These are held as composable function values so the wrappers can call them inside composeFor's
 * block with the same arguments.
 */
private val timezoneScreen: @Composable (CloudClient?, () -> kotlin.Unit) -> kotlin.Unit =
    { client, onBack -> com.bralafen.android.TimezoneScreen(client, onBack) }

private val linkConnectSheet: @Composable (AppStore, () -> kotlin.Unit) -> kotlin.Unit =
    { store, done -> com.bralafen.android.LinkConnectSheet(store, done) }

private val zoneButton: @Composable (String, () -> kotlin.Unit) -> kotlin.Unit =
    { selection, onClick -> com.bralafen.android.ZoneButton(selection, onClick) }

private val paymentBrandBadge: @Composable (String, String, Modifier) -> kotlin.Unit =
    { brand, kind, modifier -> com.bralafen.android.PaymentBrandBadge(brand, kind, modifier) }

/**
 * The Callback3 is wrapped in a fresh lambda on each call, so the screen sees a new onBack
 * instance on every recomposition.
 */
@Suppress("UNCHECKED_CAST")
fun TimezoneScreen(client: CloudClient?, onBack: Callback3, composer: Any?, changed: Int) =
    composeFor(composer) { timezoneScreen(client, { onBack.invoke() }) }

@Suppress("UNCHECKED_CAST")
fun LinkConnectSheet(store: AppStore, done: Callback3, composer: Any?, changed: Int) =
    composeFor(composer) { linkConnectSheet(store, { done.invoke() }) }

/**
 * The composable receives selection first, although this wrapper takes it last.
 */
@Suppress("UNCHECKED_CAST")
fun ZoneButton(changed: Int, onClick: Callback3, composer: Any?, selection: String) =
    composeFor(composer) { zoneButton(selection, { onClick.invoke() }) }

/**
 * A null modifier becomes the empty Modifier, so callers may pass none.
 */
@Suppress("UNCHECKED_CAST")
fun PaymentBrandBadge(brand: String, kind: String, modifier: Modifier?, composer: Any?, changed: Int) =
    composeFor(composer) { paymentBrandBadge(brand, kind, modifier ?: Modifier) }
