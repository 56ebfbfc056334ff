/*
 * Immutable snapshot of a voice call's state with an optional notice.
 */
package com.bralafen.android

import com.bralafen.android.core.VoiceState

data class VoiceCallViewState(
    val id: String,
    val botId: String,
    val state: VoiceState,
    val notice: String?,
)
