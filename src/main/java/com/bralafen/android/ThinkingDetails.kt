package com.bralafen.android

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The setting "Show thinking details": whether chats show the bots' reasoning steps. Off until read. */
object ThinkingDetails {
    private val mutableEnabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()
    private var preferences: SharedPreferences? = null

    /** Reads the saved setting; called once when the activity starts. */
    fun initialize(context: Context) {
        val saved = context.getSharedPreferences("bralafen-settings", Context.MODE_PRIVATE)
        preferences = saved
        mutableEnabled.value = saved.getBoolean("thinkingDetails", false)
    }

    fun set(value: Boolean) {
        mutableEnabled.value = value
        preferences?.edit()?.putBoolean("thinkingDetails", value)?.apply()
    }

    fun setEnabled(value: Boolean) = set(value)
}
