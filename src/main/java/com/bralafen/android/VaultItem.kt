package com.bralafen.android

import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.SavedLogin

/**
 * One row of the vault: a saved login, a contact, a connected app or a payment method. The Java
 * code names the kinds VaultItem$Login and so on, the Kotlin code VaultItem.Login: the classes carry
 * the Java names and the nested aliases the Kotlin ones.
 */
sealed interface VaultItem {
    typealias Login = `VaultItem$Login`
    typealias Contact = `VaultItem$Contact`
    typealias App = `VaultItem$App`
    typealias Payment = `VaultItem$Payment`
}

data class `VaultItem$Login`(val value: SavedLogin) : VaultItem

data class `VaultItem$Contact`(val value: SavedContact) : VaultItem

data class `VaultItem$App`(val value: InstalledConnector) : VaultItem

data class `VaultItem$Payment`(val value: LinkPaymentMethod) : VaultItem
