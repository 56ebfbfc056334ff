package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralafen.android.core.AgentAuth
import com.bralafen.android.core.OfficialBillingPlan
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

// The agent sheet's and login key form's store calls and parts, and the team screen's plan list,
// that no file held. The computer's method names are read from the callers.

/** The plans the open team can subscribe to, from its billing catalog. */
val TeamStore.plans: List<OfficialBillingPlan> get() = billingCatalog?.plans.orEmpty()

/** The host's sign-in reading of agent [backend]. */
internal suspend fun AppStore.agentAuth(backend: String): AgentAuth =
    wireJson.decodeFromJsonElement<AgentAuth>(hostQuery("agentAuth", body("backend" to backend), 60_000L))

/** Signs agent [backend] in with auth [method]; the host answers with the new reading. */
internal suspend fun AppStore.agentAuthenticate(backend: String, method: String): AgentAuth =
    wireJson.decodeFromJsonElement<AgentAuth>(
        hostQuery("agentAuthenticate", body("backend" to backend, "method" to method), 300_000L),
    )

/** Checks login profile [profile] of agent [backend] again. */
internal suspend fun AppStore.checkLoginProfile(backend: String, profile: String) {
    hostQuery("checkLoginProfile", body("backend" to backend, "profile" to profile), 60_000L)
}

/** Saves [vars] as agent [backend]'s keys; the host answers with the new reading. */
internal suspend fun AppStore.setAgentEnv(backend: String, vars: Map<String, String>): AgentAuth =
    wireJson.decodeFromJsonElement<AgentAuth>(
        hostQuery("setAgentEnv", JsonObject(mapOf("backend" to JsonPrimitive(backend), "vars" to strings(vars))), 60_000L),
    )

/** Saves [vars] as login profile [id]'s keys, and has the shell profile export the [shell] names. */
internal suspend fun setLoginProfileKeys(store: AppStore, id: String, vars: Map<String, String>, shell: List<String>) {
    store.hostQuery(
        "setLoginProfileKeys",
        JsonObject(mapOf("id" to JsonPrimitive(id), "vars" to strings(vars), "shell" to JsonArray(shell.map(::JsonPrimitive)))),
    )
    store.refreshBackends()
}

private fun strings(values: Map<String, String>) = JsonObject(values.mapValues { JsonPrimitive(it.value) })

/** The login key form's colours. GUESS: the design's greys, accent and warning red. */
object KavoColors {
    val accent: Color @Composable get() = pair(0x1F6FEB, 0x58A6FF)
    val text: Color @Composable get() = pair(0x141414, 0xF2F2F2)
    val textSecondary: Color @Composable get() = pair(0x626262, 0xABABAB)
    val textTertiary: Color @Composable get() = pair(0x717171, 0x909090)
    val warning: Color @Composable get() = pair(0xC23A2B, 0xF0A7A7)
    val backgroundBottom: Color @Composable get() = pair(0xF4F4F4, 0x141414)
}

/** A notice's colour. */
class NoticeTone(val light: Long, val dark: Long)

/** The tone of an informing notice. */
val InfoNoticeTone = NoticeTone(0x1F6FEB, 0x58A6FF)

/**
 * A text button: [label] in [text] colour on [background]; it runs [onClick] while [active].
 * [numberIcon] is the form's icon number, which no file maps to an icon: it is not drawn.
 */
@Composable
fun CardButton(
    label: String,
    text: Color,
    active: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = Color.Transparent,
    @Suppress("UNUSED_PARAMETER") numberIcon: Int? = null,
) {
    Text(
        tr(label),
        modifier.clip(RoundedCornerShape(10.dp)).background(background).plainButton(active, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = if (active) text else text.copy(alpha = 0.4f),
        fontSize = 17.sp,
    )
}

/** A one-field editor of [value], showing [prefix] before it; [secure] hides what is typed. */
@Composable
fun KavoField(
    value: String,
    onValue: (String) -> Unit,
    placeholder: String,
    prefix: String? = null,
    @Suppress("UNUSED_PARAMETER") numberIcon: Int? = null,
    secure: Boolean,
    lines: Int,
    keyboardType: KeyboardType,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValue,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        prefix = prefix?.takeIf { it.isNotBlank() }?.let { { Text("$it=") } },
        singleLine = lines == 1,
        maxLines = lines,
        visualTransformation = if (secure) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}

/** A link titled [title] that shows [content] below it once tapped, and hides it on the next tap. */
@Composable
fun DisclosureLink(modifier: Modifier, title: String, content: @Composable () -> Unit) {
    var open by remember { mutableStateOf(false) }
    Column(modifier) {
        Text(tr(title), Modifier.plainButton(true) { open = !open }, color = KavoColors.accent, fontSize = 15.sp)
        if (open) content()
    }
}

/** A row with a tick mark: [title], [note] below it, ticked when [selected]; a tap runs [onSelect]. */
@Composable
fun SelectableRole(title: String, note: String? = null, selected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().plainButton(true, onClick = onSelect),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(if (selected) "checkmark.circle.fill" else "circle", size = 20.dp, color = if (selected) KavoColors.accent else KavoColors.textTertiary)
        Column(Modifier.weight(1f)) {
            Text(tr(title), color = KavoColors.text, fontSize = 15.sp)
            note?.let { Text(tr(it), color = KavoColors.textSecondary, fontSize = 13.sp) }
        }
    }
}

/** A notice: [icon] beside [body], in [tone]. */
@Composable
fun NoticeRow(icon: String, body: String, tone: NoticeTone, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Symbol(icon, size = 16.dp, color = pair(tone.light, tone.dark))
        Text(tr(body), Modifier.weight(1f), color = KavoColors.text, fontSize = 14.sp)
    }
}
