package com.bralafen.android

/** Interrupt the voice engine, if one is bound. */
internal fun interruptVoiceAction(store: AppStore) =
    { store.voiceBinding?.engine?.interrupt() }
