package com.bralafen.android

import kotlinx.coroutines.flow.MutableStateFlow

/** The official sign-in's state, kept apart from [OfficialAccount] so the flow exists before it starts. */
internal object OfficialSessionStore {
    val states = MutableStateFlow(OfficialAccount.State())
}
