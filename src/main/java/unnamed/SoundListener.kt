package unnamed

/** Told when a sound stops by itself (the app's SoundListener). */
typealias SoundListener = com.bralafen.android.SoundListener
