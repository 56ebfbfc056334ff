/*
 * Shows a Developer settings card that loads the current inference provider and lets the user save
 * an endpoint and API key. DeveloperSettings keeps the form as MutableState holders and hands them
 * to SettingsCardRows, which can call saveProvider or saveCustom. Both loading and saving go
 * through inferenceProvider, which queries the host and parses its JSON reply. After each
 * successful load or save, the form is reset to the URL the host returned, with an empty key field
 * and removeKey cleared.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.bralafen.android.design.CardSection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun DeveloperSettings(store: AppStore?, onDismiss: (String) -> Unit) {
    // Each holder is keyed on store, so a different store starts from a fresh, empty form.
    val provider = remember(store) { mutableStateOf<InferenceProvider?>(null) }
    val endpoint = remember(store) { mutableStateOf("") }
    val apiKey = remember(store) { mutableStateOf("") }
    val removeKey = remember(store) { mutableStateOf(false) }
    val busy = remember(store) { mutableStateOf(false) }
    val failure = remember(store) { mutableStateOf<String?>(null) }
    // Changing this counter re-runs the load effect below, because it is one of the effect's keys.
    val refresh = remember(store) { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(store, refresh.value) {
        failure.value = null
        try {
            if (store == null) return@LaunchedEffect
            inferenceProvider(store).let {
                provider.value = it
                endpoint.value = it.url
                apiKey.value = ""
                removeKey.value = false
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that leaving the composition or changing a key is not
            // shown as a load failure.
            throw error
        } catch (error: Exception) {
            failure.value = error.message ?: "Couldn't load developer settings."
        }
    }
    CardSection(
        "Developer",
        "Use an Anthropic Messages API for new sessions on this computer.",
        rows =
            remember(onDismiss, provider, removeKey, endpoint, apiKey, busy, store, failure, scope, refresh) {
                SettingsCardRows(
                    onDismiss,
                    provider,
                    removeKey,
                    endpoint,
                    apiKey,
                    busy,
                    store,
                    failure,
                    scope,
                    refresh,
                )
            },
    )
}

fun saveCustom(
    store: AppStore?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    provider: MutableState<InferenceProvider?>,
    endpoint: MutableState<String>,
    apiKey: MutableState<String>,
    removeKey: MutableState<Boolean>,
    error: MutableState<String?>,
) = save(store, scope, busy, provider, endpoint, apiKey, removeKey, error, custom = true)

fun saveProvider(
    store: AppStore?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    provider: MutableState<InferenceProvider?>,
    endpoint: MutableState<String>,
    apiKey: MutableState<String>,
    removeKey: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    save(store, scope, busy, provider, endpoint, apiKey, removeKey, error, custom = false)
}

// With custom = true a custom endpoint is reset: an empty URL and no key are sent.
private fun save(
    store: AppStore?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    provider: MutableState<InferenceProvider?>,
    endpoint: MutableState<String>,
    apiKey: MutableState<String>,
    removeKey: MutableState<Boolean>,
    error: MutableState<String?>,
    custom: Boolean,
) {
    // Ignoring calls while busy stops a second save from starting before the first one finishes.
    if (store == null || busy.value) return
    val current = provider.value ?: return
    val url = endpoint.value.trim()
    val officialUrl = url == current.url
    // The reset only applies when the current provider is already custom.
    if (custom && !current.custom) return
    // A save is refused when the URL is empty. It is also refused when a non-custom provider keeps
    // its own URL and no key is typed, because nothing would change.
    if (!custom && (url.isEmpty() || (!current.custom && officialUrl && apiKey.value.isBlank())))
        return
    val sentUrl = if (custom) "" else url
    val sentKey =
        if (!custom && (!officialUrl || removeKey.value || apiKey.value.isNotBlank())) {
            apiKey.value.trim()
        } else {
            null
        }
    // Busy and error are set before the coroutine starts, so the form reflects the save right
    // away.
    busy.value = true
    error.value = null
    scope.launch {
        try {
            inferenceProvider(
                store,
                sentUrl,
                sentKey,
            ).let {
                provider.value = it
                endpoint.value = it.url
                apiKey.value = ""
                removeKey.value = false
            }
        } catch (error: CancellationException) {
            throw error
        } catch (failure: Exception) {
            error.value = failure.message ?: "Couldn't save developer settings."
        } finally {
            // Busy is cleared in finally, so a failed or cancelled save still re-enables the form.
            busy.value = false
        }
    }
}

internal suspend fun inferenceProvider(
    store: AppStore,
    endpoint: String? = null,
    apiKey: String? = null,
): InferenceProvider {
    // A null endpoint means a plain read; any non-null endpoint, even an empty one, writes.
    val result =
        if (endpoint == null) {
            hostQuery(hostCommand = "inferenceProvider", store = store, body = body())
        } else {
            hostQuery(
                hostCommand = "setInferenceProvider",
                store = store,
                body = body("api_base_url" to endpoint, "api_key" to apiKey),
            )
        }
    val fields = result.jsonObject
    // A reply without api_base_url makes requireNotNull throw, and the callers show that
    // exception's message.
    val url = requireNotNull(fields["api_base_url"]?.jsonPrimitive?.contentOrNull)
    // hasKey and custom count as false when they are missing or not booleans.
    val value = InferenceProvider(
        fields["hasKey"]?.jsonPrimitive?.booleanOrNull == true,
        fields["custom"]?.jsonPrimitive?.booleanOrNull == true,
        url,
    )
    return value
}
