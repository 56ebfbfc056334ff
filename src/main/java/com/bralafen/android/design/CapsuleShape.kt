package com.bralafen.android.design

/** The capsule (pill) shape, as the design names it. */
typealias CapsuleShape = unnamed.CapsuleShape
