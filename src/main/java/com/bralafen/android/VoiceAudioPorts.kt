@file:JvmName("VoiceAudioPortsCalls")

package com.bralafen.android

import android.media.AudioAttributes

// Kotlin's names for the voice audio members that VoiceAudioPortsKt holds.

internal val callAudio: AudioAttributes get() = VoiceAudioPortsKt.getCallAudio()

internal fun inReadersScript(text: String): String = VoiceAudioPortsKt.inReadersScript(text)

internal fun readsTraditional(): Boolean = VoiceAudioPortsKt.readsTraditional()
