package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject

/** The body of a call to a paired computer, as the old-host translation (OldHostWire.kt) reads it. */
typealias Params = JsonObject
