package com.bralafen.android

import androidx.compose.runtime.MutableState

/** A screen's remembered state that a helper outside the composable reads and sets. */
typealias StateRef<T> = MutableState<T>

/** The vault's saved logins and contacts are the core's models. */
typealias SavedLogin = com.bralafen.android.core.SavedLogin

typealias SavedContact = com.bralafen.android.core.SavedContact

/** An exam run of a bot, the core's model. */
typealias ExamSitting = com.bralafen.android.core.ExamSitting

/** The vault's Link payment methods, as the reload and the removal name their state. */
typealias CreditCard = com.bralafen.android.core.LinkPaymentMethods
