package com.bralafen.android

/** Where a shared voice-note player is: nothing loaded, loading, playing, paused, or failed. */
enum class AudioPhase { Idle, Loading, Playing, Paused, Failed }
