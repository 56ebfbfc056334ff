package com.bralafen.android

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/**
 * An installed connector's credential editor under the name and argument order the decompiled Java
 * calls (UiBlock's default kind, which nothing builds). Written from the call and the editor's Java
 * pieces (DialogContentLambda kind 4, MultiActionLambda kind 5): a field for each of the connector's
 * keys, then its save, enabled once a field is filled, which sends the filled fields and closes the
 * sheet when the computer accepts them, else shows the error. The layout is guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun editConnectorCredentials(changed: Int, composer: Any, store: AppStore, connector: InstalledConnector) =
    composeFor(composer) { ConnectorCredentialsEditor(store, connector) }

@Composable
private fun ConnectorCredentialsEditor(store: AppStore, connector: InstalledConnector) {
    val scope = rememberCoroutineScope()
    val dismiss = LocalDismissModal.current
    val fields = remember { mutableStateOf(emptyMap<String, String>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    CardForm {
        for (key in connector.keys) {
            PlainTextField(
                fields.value[key].orEmpty(), { fields.value = fields.value + (key to it) }, placeholder = key, singleLine = true,
            )
        }
        error.value?.let { Text(it, color = pair(0xC2392B, 0xF0A8A7)) }
        if (saving.value) {
            Spinner(20.dp)
        } else {
            PrimaryButton(
                tr("Save credentials"), enabled = fields.value.values.any { it.isNotEmpty() },
            ) {
                saving.value = true
                error.value = null
                scope.launch(block = saveConnectorCredentialsLaunch(store, connector, dismiss, fields, error, saving))
            }
        }
    }
}

/** VaultView as the decompiled Java calls it (see [VaultStandIn]); it reads neither the state nor the store. */
@Suppress("UNUSED_PARAMETER")
fun VaultView(changed: Int, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore) = composeFor(composer) { VaultStandIn() }
