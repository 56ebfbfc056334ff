package com.bralafen.android.core

/**
 * What the welcome screen offers: [Local] when the app has no official config and runs without an
 * account, [SignIn] when the official account signs in.
 */
enum class OfficialWelcome {
    Local,
    SignIn,
}
