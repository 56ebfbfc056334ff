@file:JvmName("ShareCardFieldsKt")

package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Entry
import com.bralafen.android.core.ShareCard
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope

/**
 * A share card's detail fields as TeamEditorLambda kind 1 calls them (ShareCardOfferKt.ShareCardFields,
 * which no file holds; ShareCardOffer.kt's sheet draws its own inline): what it is, before → after, two
 * proofs, then "Update card", which DeferredActionFunction kind 1 launches. Written from those calls;
 * the states in the order that launch reads them (saving, error, title, before → after, proof, card).
 */
@Suppress("UNUSED_PARAMETER")
fun ShareCardFields(
    scope: CoroutineScope, store: AppStore, entry: Entry, saving: MutableState<Boolean>, error: MutableState<String?>,
    title: MutableState<String>, beforeAfter: MutableState<String>, proof: MutableState<List<String>>,
    card: MutableState<ShareCard?>, column: Any?, composer: Any, changed: Int,
) = composeFor(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ShareCardField(tr("What it is"), title.value) { title.value = it }
        ShareCardField(tr("Before \u2192 after"), beforeAfter.value) { beforeAfter.value = it }
        ShareCardField(tr("Proof"), proof.value[0]) { proof.value = listOf(it, proof.value[1]) }
        ShareCardField(tr("More proof (optional)"), proof.value[1]) { proof.value = listOf(proof.value[0], it) }
        SecondaryButton(tr("Update card"), enabled = !saving.value) {
            DeferredActionFunction(scope, saving, error, title, beforeAfter, proof, card, store, entry).invoke()
        }
    }
}

@androidx.compose.runtime.Composable
private fun ShareCardField(label: String, value: String, onValueChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = pair(0x626262L, 0xABABABL), style = Type.caption)
        PlainTextField(value, onValueChange, Modifier.fillMaxWidth().heightIn(min = 40.dp), label)
    }
}
