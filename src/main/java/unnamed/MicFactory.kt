package unnamed

/** Makes the microphone a voice input records from (ContextAction kind 6 gives an AndroidMic). */
typealias MicFactory = ThunkAction
