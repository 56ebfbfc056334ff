/*
 * Builds the Compose sheets for Link payments: a connected-account view, a connect flow, a
 * default-method picker, a brand badge and a method detail view. LinkConnectSheet calls
 * store.connectLink once and opens the returned verification URL in the browser. It then polls the
 * same call every four seconds until the account is connected or the URL changes, and calls done
 * on success. Most of the sheets share the same background color pair and a ModalHeader over a
 * CardSection. PaymentBrandBadge is reused as the header badge of LinkAccountSheet.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.row
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.pair
import com.bralafen.android.design.translator
import unnamed.SingleArgFunction
import unnamed.TeamRowsBuilder
import unnamed.ThunkAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Link sheet for a connected Link account.
 */
@Composable
fun LinkAccountSheet(account: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(pair(0xFCFCFCL, 0x141414L)),
    ) {
        // Passing "link" as both brand and kind makes PaymentBrandBadge pick its green "link"
        // style.
        ModalHeader("Link") { PaymentBrandBadge("link", "link") }

        CardSection { row {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight of 1f gives the label all spare width, which pushes the account text
                // to the trailing edge.
                Text("Link", modifier = Modifier.weight(1f))
                Text(account)
            }
        } }
    }
}

/**
 * The Connect-Link sheet, for when Link isn't connected. Opens a Link verification
 * and polls until the account is connected.
 */
@Composable
fun LinkConnectSheet(store: AppStore, done: () -> Unit) {
    val scope = rememberCoroutineScope()
    val dismiss = LocalDismissModal.current
    val uriHandler = LocalUriHandler.current
    // working drives both the header spinner and the placeholder text, approval holds the URL
    // shown with the reopen button, and failure feeds ErrorRow.
    var working by remember { mutableStateOf(false) }
    var approval by remember { mutableStateOf<String?>(null) }
    var failure by remember { mutableStateOf<String?>(null) }
    var started by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // started is set before the first suspension, so a rerun of this block against the same
        // remembered state returns at once instead of connecting twice.
        if (started) return@LaunchedEffect
        started = true
        working = true
        try {
            val first = store.connectLink()
            // If the first call already reports a connection, done runs at once and no browser is
            // opened.
            if (first.connected) {
                done()
                return@LaunchedEffect
            }
            val verificationUrl = first.verificationUrl
            // A null or empty URL ends the flow quietly: working goes false with no failure, so
            // the idle description shows again.
            if (verificationUrl.isNullOrEmpty()) {
                working = false
                return@LaunchedEffect
            }
            // approval is set before the browser opens, so the sheet already offers "Open Link" if
            // the user comes back.
            approval = verificationUrl
            uriHandler.openUri(verificationUrl)
            // Poll until the account is connected or the verification link changes;
            // a failed check is skipped and retried.
            while (true) {
                // Every check waits first, so the first poll comes 4000 ms after the browser
                // opens. The loop ends only on connection, a changed URL or cancellation of the
                // effect.
                delay(4000L)
                // A check that throws yields null here and the loop simply tries again after the
                // next delay, so errors during polling never reach failure.
                val connect = runCatching { store.connectLink() }.getOrNull()
                if (connect != null) {
                    if (connect.connected) {
                        approval = null
                        done()
                        break
                    }
                    // A different URL, including null, stops polling and resets to the idle text.
                    // The new URL is not opened.
                    if (connect.verificationUrl != verificationUrl) {
                        approval = null
                        working = false
                        break
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the sheet stops the coroutine instead of
            // being reported as a connection failure.
            throw e
        } catch (e: Exception) {
            // Only errors from the first connectLink call or from opening the URL land here, and
            // an exception without a message gets this fixed text.
            failure = e.message ?: "Link didn't connect."
            working = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(pair(0xFCFCFCL, 0x141414L)),
    ) {
        ModalHeader("Payment method") {
            // The spinner is 14 dp with a 2 dp stroke and shows only while working is true.
            if (working) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
            }
        }

        // One card row, its text and buttons in a column (a row alone draws them over each other).
        CardSection { row { Column {
            val url = approval
            // With no pending approval, working picks between "opening" and the description. For
            // example, after the URL changes, working is false and the description returns.
            if (url == null) {
                Text(
                    if (working) "Link is opening…" else "Link attaches a payment method to Autopay, voice and marketplace approvals.",
                    modifier = Modifier.padding(12.dp),
                )
            } else {
                Text("Finish the Link steps in the opened browser.", modifier = Modifier.padding(12.dp))
                // This reopens the same URL stored in approval; it does not fetch a new one.
                TextButton(onClick = { uriHandler.openUri(url) }) { Text("Open Link") }
            }
            // Cancel only dismisses the modal; the polling stops because the effect leaves
            // composition with the sheet.
            TextButton(onClick = dismiss) { Text("Cancel") }
        } } }

        val error = failure
        if (error != null) {
            ErrorRow(error)
        }
    }
}

/**
 * The default-Link-method picker over the live payment-method list: the first commit's card row
 * (TeamRowsBuilder kind 4: "Default payment method", its hint, and a menu of the methods whose pick
 * makes it the default, then [reload]s; a failure goes to [onError]).
 */
@Composable
fun DefaultMethodCard(
    methods: LinkPaymentMethods,
    store: AppStore,
    reload: () -> Unit,
    onError: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val t = translator()
    // Only the first method flagged as default counts.
    val defaultMethod = methods.items.firstOrNull { it.isDefault }
    // TeamRowsBuilder gets untyped callbacks, so the translator and onError cast their argument to
    // String and reload is wrapped to return Unit.
    CardSection(rows = TeamRowsBuilder(
        methods, SingleArgFunction { t(it as String) }, scope, store, ThunkAction { reload(); Unit },
        SingleArgFunction { onError(it as String); Unit }, defaultMethod,
    ))
}

/**
 * A small card-brand badge; the brand name wins, the method kind is the fallback.
 */
@Composable
fun PaymentBrandBadge(brand: String, kind: String, modifier: Modifier = Modifier) {
    // An empty brand falls back to kind, and the key is lowercased before matching. For example,
    // brand "" with kind "VISA" gives key "visa".
    val key = (if (brand.isEmpty()) kind else brand).lowercase()
    // Checks run in order, so a key holding both "mastercard" and "visa" gets the Mastercard
    // badge. The kind == "link" test compares the raw kind, without lowercasing.
    val style = when {
        key.contains("mastercard") -> "mastercard"
        key.contains("visa") -> "visa"
        key.contains("amex") || key.contains("american express") -> "amex"
        key.contains("link") || kind == "link" -> "link"
        else -> "card"
    }
    // Every branch draws the same 28×22 dp box with 4 dp rounded corners. The caller's modifier
    // comes first, so the size and clip are added after it.
    when (style) {
        "mastercard" -> Box(
            modifier = modifier
                .size(28.dp, 22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Row {
                Box(Modifier.size(14.dp).clip(CircleShape).background(Color(0xFFEB001B)))
                // The -6 dp offset slides the second 14 dp circle over the first, so the two
                // overlap.
                Box(Modifier.offset(x = (-6).dp).size(14.dp).clip(CircleShape).background(Color(0xFFF79E1B)))
            }
        }
        "amex" -> Box(
            modifier = modifier
                .size(28.dp, 22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFF1A72C8)),
            contentAlignment = Alignment.Center,
        ) {
            Text("AMEX", color = Color.White, fontSize = 6.5.sp, fontWeight = FontWeight.Bold)
        }
        "link" -> Box(
            modifier = modifier
                .size(28.dp, 22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFF00C76E)),
            contentAlignment = Alignment.Center,
        ) {
            Text("link", color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
        }
        "visa" -> Box(
            modifier = modifier
                .size(28.dp, 22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "VISA",
                color = Color(0xFF1A1F71),
                fontSize = 8.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold,
            )
        }
        else -> Box(
            modifier = modifier
                .size(28.dp, 22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(pair(0xF4F4F4L, 0x202020L)),
            contentAlignment = Alignment.Center,
        ) {
            // In the fallback badge, kind "bank" gets a building symbol and every other kind gets
            // a card symbol.
            Symbol(
                if (kind == "bank") "building.columns" else "creditcard",
                size = 12.dp,
                color = pair(0x717171L, 0x909090L),
            )
        }
    }
}

/**
 * The payment-method details sheet.
 */
@Composable
fun PaymentMethodSheet(method: LinkPaymentMethod) {
    val t = translator()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(pair(0xFCFCFCL, 0x141414L)),
    ) {
        ModalHeader("Payment method") { Symbol(name = "shield", size = 12.dp, color = pair(0x717171L, 0x909090L)) }
        CardSection { row {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The raw method id fills the spare width. The translated "Default" label appears
                // only for a method flagged isDefault.
                Text(method.id, modifier = Modifier.weight(1f))
                if (method.isDefault) {
                    Text(t("Default"))
                }
            }
        } }
    }
}
