package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralafen.android.AppStore
import com.bralafen.android.core.CloudClient

// App composables in the form the merged lambdas call them: the composer and changed bits last
// (ZoneButton: as R8 ordered it). Each runs the composable with Compose's own composer.

/** Compose's updateChangedFlags. */
fun changedFlags(flags: Int): Int = BorderSpec.changedFlags(flags)

private val timezoneScreen: @Composable (CloudClient?, () -> kotlin.Unit) -> kotlin.Unit =
    { client, onBack -> com.bralafen.android.TimezoneScreen(client, onBack) }

private val linkConnectSheet: @Composable (AppStore, () -> kotlin.Unit) -> kotlin.Unit =
    { store, done -> com.bralafen.android.LinkConnectSheet(store, done) }

private val zoneButton: @Composable (String, () -> kotlin.Unit) -> kotlin.Unit =
    { selection, onClick -> com.bralafen.android.ZoneButton(selection, onClick) }

private val paymentBrandBadge: @Composable (String, String, Modifier) -> kotlin.Unit =
    { brand, kind, modifier -> com.bralafen.android.PaymentBrandBadge(brand, kind, modifier) }

@Suppress("UNCHECKED_CAST")
fun TimezoneScreen(client: CloudClient?, onBack: Callback3, composer: Any?, changed: Int) =
    (timezoneScreen as (CloudClient?, () -> kotlin.Unit, androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(
        client, { onBack.invoke() }, ComposerAdapter.unwrap(composer), changed and 1,
    )

@Suppress("UNCHECKED_CAST")
fun LinkConnectSheet(store: AppStore, done: Callback3, composer: Any?, changed: Int) =
    (linkConnectSheet as (AppStore, () -> kotlin.Unit, androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(
        store, { done.invoke() }, ComposerAdapter.unwrap(composer), changed and 1,
    )

@Suppress("UNCHECKED_CAST")
fun ZoneButton(changed: Int, onClick: Callback3, composer: Any?, selection: String) =
    (zoneButton as (String, () -> kotlin.Unit, androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(
        selection, { onClick.invoke() }, ComposerAdapter.unwrap(composer), changed and 1,
    )

@Suppress("UNCHECKED_CAST")
fun PaymentBrandBadge(brand: String, kind: String, modifier: Modifier?, composer: Any?, changed: Int) =
    (paymentBrandBadge as (String, String, Modifier, androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(
        brand, kind, modifier ?: Modifier, ComposerAdapter.unwrap(composer), changed and 1,
    )
