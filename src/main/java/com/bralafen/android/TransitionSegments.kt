package com.bralafen.android

import unnamed.StateSegment

// A transition segment's states in the call form the screen transitions read them.

internal fun StateSegment.initialState(): Any? = initialState

internal fun StateSegment.targetState(): Any? = targetState
