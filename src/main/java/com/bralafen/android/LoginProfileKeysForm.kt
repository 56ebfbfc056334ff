/*
 * Shows an editable set of key rows for one login profile and saves them through
 * setLoginProfileKeys. The rows start from the profile's saved vars, then from the backend's login
 * keys, and otherwise from one empty row. All form state is held in remembered Compose state. Each
 * save and each shell lookup goes through runChange, which disables the buttons through busy,
 * clears the old error and runs the work in the composition's coroutine scope. Shell variable
 * names load only on request and can be ticked. saveLoginKeys runs the Save path outside the
 * composable, with state the caller supplies.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.KeyRow
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

/**
 * The store and profile.id go to every save. The back callback runs after a save succeeds, or
 * straight away from Back and Cancel. The state argument is used only to look up a host name.
 */
@Composable
fun LoginProfileKeysForm(
    backend: AgentBackend,
    profile: LoginProfile,
    state: AppState,
    store: AppStore,
    back: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // This is read again on every recomposition. When it is null, the host tick row is hidden.
    val hostName = CrashReports.getHostName(state)
    // The remember call has no keys, so the rows are built once. A later change to profile or
    // backend does not reset them. For example, if vars is empty and loginKeys is ["A","B"], the
    // form gets two named rows whose name fields are hidden.
    val rows = remember {
        // Saved rows are flagged so that no name field is shown for them.
        val existing = profile.vars.map { key -> KeyRow(name = key, saved = true) }.toMutableList()
        if (existing.isEmpty()) {
            existing.addAll(backend.loginKeys.map { key -> KeyRow(name = key, named = true) })
        }
        if (existing.isEmpty()) existing.add(KeyRow())
        // Each edit replaces the whole list, so Compose sees a new value and recomposes.
        mutableStateOf(existing.toList())
    }
    // The list stays empty until "Check shell variables" succeeds.
    val shell = remember { mutableStateOf<List<String>>(emptyList()) }
    val notice = remember { mutableStateOf<String?>(null) }
    // Both the shell names and the host name are toggled in and out of this one set.
    val ticked = remember { mutableStateOf<Set<String>>(emptySet()) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Shell variables are saved blank; filled-in rows are saved under their trimmed name.
    val toSave = shell.value.associateWith { "" } + rows.value
        .filter { row -> !row.name.isBlank() && row.value.isNotEmpty() }
        .associate { row -> row.name.trim() to row.value }

    /**
     * Runs a change in the background, marking the form busy meanwhile
     * and showing any failure on this screen.
     */
    fun runChange(change: suspend () -> Unit) {
        busy.value = true
        error.value = null
        scope.launch {
            try {
                change()
            } catch (caught: CancellationException) {
                // This rethrows cancellation, so a cancelled scope stops the coroutine instead of
                // showing an error.
                throw caught
            } catch (caught: Exception) {
                // This fallback is used when the exception carries no message.
                error.value = caught.message ?: "Couldn't update these keys."
            } finally {
                // The finally block clears busy on success, failure and cancellation, so the
                // buttons come back in every case.
                busy.value = false
            }
        }
    }

    // This builds a new list in which only the row at index is changed. If the index is out of
    // range, the list keeps the same contents. For example, edit(1) { it.copy(value = "x") } on
    // [A, B] gives [A, B with value "x"].
    fun edit(index: Int, change: (KeyRow) -> KeyRow) {
        rows.value = rows.value.mapIndexed { i, row -> if (i == index) change(row) else row }
    }

    // The header keeps its own height, and CardForm's weight lets it fill the rest of the column.
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        ScreenHeader(
            {
                // This leaves without saving, and the edited rows are dropped.
                CardButton(
                    label = "Back",
                    text = KavoColors.accent,
                    active = true,
                    onClick = { back() }
                )
            },
            {
                Text(
                    // A profile the host hasn't named yet (a new one) reads as the profiles card names it.
                    profile.name ?: tr("New login profile"),
                    color = KavoColors.text,
                    fontSize = 17.sp
                )
            },
            {
                // While a change is running, this button cannot be pressed, which stops a second
                // save from starting.
                CardButton(
                    label = "Save",
                    text = KavoColors.accent,
                    active = !busy.value,
                    onClick = {
                        runChange {
                            // toSave is the map built in the last composition. The empty tick list
                            // means ticked names are passed only by Done.
                            setLoginProfileKeys(store, profile.id, toSave, emptyList())
                            // This is reached only if the save did not throw. On failure the form
                            // stays open and shows the error.
                            back()
                        }
                    }
                )
            }
        )
        CardForm(modifier = Modifier.weight(1f)) {
            Text(
                "Sign in with",
                color = KavoColors.textSecondary,
                fontSize = 15.sp
            )
            // One row per key; a row without a fixed or curated name also edits its name.
            rows.value.forEachIndexed { index, row ->
                Text(
                    if (row.name.isBlank()) "Another environment variable" else row.name,
                    color = KavoColors.textTertiary,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
                // Each keystroke writes into this row's value through edit.
                KavoField(
                    value = row.value,
                    onValue = { value -> edit(index) { current -> current.copy(value = value) } },
                    placeholder = "value",
                    prefix = row.name,
                    numberIcon = if (row.saved) 23 else 26,
                    secure = false,
                    lines = 1,
                    keyboardType = KeyboardType.Text
                )
                // Only rows that are neither saved nor named from the backend can be renamed. For
                // example, typing " API_KEY " as the name and "abc" as the value saves "API_KEY"
                // to "abc".
                if (!row.saved && !row.named) {
                    KavoField(
                        value = row.name,
                        onValue = { value -> edit(index) { current -> current.copy(name = value) } },
                        placeholder = "YOUR_KEY",
                        secure = false,
                        lines = 1,
                        keyboardType = KeyboardType.Text
                    )
                }
            }
            DisclosureLink(
                modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                title = "Or reuse its shell variables"
            ) {
                Text(
                    "These are referenced by name instead of stored here, so editing them elsewhere — this login, a profile, the plain clients — changes this login too. That's what makes it diverge from the rest, and it's permanent.",
                    color = KavoColors.warning,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                    modifier = Modifier.fillMaxWidth()
                )
                // The host name is toggled in the same set as the shell names, so Done sends it
                // along with them.
                if (hostName != null) {
                    SelectableRole(
                        title = "Tick what this login uses",
                        note = "Unticking copies its VALUE in; it never passes between sessions for you.",
                        selected = ticked.value.contains(hostName),
                        onSelect = {
                            ticked.value = if (ticked.value.contains(hostName)) ticked.value - hostName
                            else ticked.value + hostName
                        },
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
                // shell starts empty, so this message also appears before the first check.
                if (shell.value.isEmpty()) {
                    Text(
                        "Could not read the shell variables. Make sure the environment is started, then check again.",
                        color = KavoColors.textSecondary,
                        fontSize = 15.sp,
                        lineHeight = 22.sp,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                    )
                } else {
                    shell.value.forEach { name ->
                        SelectableRole(
                            title = name,
                            selected = ticked.value.contains(name),
                            onSelect = {
                                ticked.value = if (ticked.value.contains(name)) ticked.value - name
                                else ticked.value + name
                            },
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
                CardButton(
                    modifier = Modifier.padding(top = 4.dp),
                    label = "Check shell variables",
                    text = KavoColors.textSecondary,
                    active = !busy.value,
                    onClick = {
                        runChange {
                            // If the call fails, the previous list stays and the error text is
                            // shown.
                            shell.value = loginShellVariables(store)
                        }
                    }
                )
            }
            // This appears as soon as any name is ticked, whether or not it has been saved.
            if (ticked.value.isNotEmpty()) {
                NoticeRow(
                    icon = "tools",
                    body = "This writes to your shell profile file; nothing runs yet, and any other open terminal will not see it until you start a new one.",
                    tone = InfoNoticeTone,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            // The text is shown only when notice holds a value.
            notice.value?.let { text ->
                Text(
                    text,
                    color = KavoColors.textSecondary,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
            // This is always laid out. It shows an empty string when there is no error.
            Text(
                error.value.orEmpty(),
                color = KavoColors.warning,
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 12.dp)
            )
            CardButton(
                label = "Cancel",
                text = KavoColors.accent,
                active = !busy.value,
                onClick = { back() }
            )
            CardButton(
                label = "Done",
                text = KavoColors.backgroundBottom,
                active = !busy.value,
                background = KavoColors.text,
                numberIcon = 54,
                onClick = {
                    runChange {
                        // The ticked names are sent in the set's iteration order.
                        setLoginProfileKeys(store, profile.id, toSave, ticked.value.toList())
                        back()
                    }
                }
            )
        }
    }
}

/**
 * The keys form's save as its action class runs it (MenuBuilder2 kind 1, written from that call):
 * [keys] are saved to the profile with nothing ticked while [busy] is set, a failure is shown in
 * [error], and [back] leaves the form once they are saved.
 */
fun saveLoginKeys(
    store: AppStore,
    profile: LoginProfile,
    keys: LinkedHashMap<String, String>,
    back: unnamed.ThunkAction,
    scope: kotlinx.coroutines.CoroutineScope,
    busy: androidx.compose.runtime.MutableState<Boolean>,
    error: androidx.compose.runtime.MutableState<String?>,
) {
    // busy is set before the launch, so the caller's buttons are disabled at once.
    busy.value = true
    error.value = null
    // The coroutine runs in the caller's scope, so cancelling that scope stops the save.
    scope.launch {
        try {
            // keys is a LinkedHashMap, so the keys go to the save in insertion order.
            setLoginProfileKeys(store, profile.id, keys, emptyList())
            // back runs only after a save that did not throw.
            back.invoke()
        } catch (caught: CancellationException) {
            throw caught
        } catch (caught: Exception) {
            error.value = caught.message ?: "Couldn't update these keys."
        } finally {
            // busy is reset on every outcome, including cancellation.
            busy.value = false
        }
    }
}
