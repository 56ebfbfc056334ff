package com.bralafen.android

import com.bralafen.android.core.PairingProblem

/** Why a pairing link was refused before any host was asked. */
typealias PairingProblemKind = PairingProblem.Kind
