package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import kotlinx.coroutines.CoroutineScope

/**
 * A payment method's title: its nickname, else its name, else its brand (or kind) and the last
 * four digits.
 */
fun paymentTitle(tr: (String) -> String, method: LinkPaymentMethod): String =
    method.nickname.ifEmpty { method.name }.ifEmpty {
        listOf(method.brand.ifEmpty { method.type }.replaceFirstChar { it.uppercase() }, method.last4.let { if (it.isEmpty()) "" else "•••• $it" })
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .ifEmpty { tr("Payment method") }
    }

/** The line under a payment method's title: when a card expires, else nothing (empty). */
fun paymentSubtitle(tr: (String) -> String, method: LinkPaymentMethod): String {
    val month = method.expMonth ?: return ""
    val year = method.expYear ?: return ""
    return tr("Expires {date}").replace("{date}", "%02d/%02d".format(month, year % 100))
}

/** Saving a connector's credentials as the credential editor launches it (the Java editor's save, MultiActionLambda kind 5). */
fun saveConnectorCredentialsLaunch(
    store: AppStore, connector: InstalledConnector, dismiss: () -> Unit,
    fields: MutableState<Map<String, String>>, error: MutableState<String?>, saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = { saveConnectorCredentials(store, connector, dismiss, fields, error, saving) }
