package com.bralafen.android

import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.SavedLogin

/** One row of the vault: a saved login, a contact, a connected app or a payment method. */
sealed interface VaultItem {
    data class Login(val value: SavedLogin) : VaultItem

    data class Contact(val value: SavedContact) : VaultItem

    data class App(val value: InstalledConnector) : VaultItem

    data class Payment(val value: LinkPaymentMethod) : VaultItem
}
