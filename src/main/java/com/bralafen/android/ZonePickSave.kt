package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.CloudClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The zone picker's save as CloudSignInCallback launches it (the kotlinc class it names, which
 * TimezoneScreen.kt's own lambda was; written from that caller and from the lambda it stood for):
 * the picked zone is applied through the cloud client ([applyTimezone]).
 */
internal class `TimezoneScreenKt$TimezoneScreen$4$1$1$1`(
    private val client: CloudClient,
    private val selected: String,
    private val timezone: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        applyTimezone(client, selected, timezone as MutableState<String?>, error as MutableState<String?>)
    }
}
