@file:JvmMultifileClass
@file:JvmName("UsageTextKt")

package com.bralafen.android

import androidx.compose.material3.Text
import com.bralafen.android.design.Palette
import com.bralafen.android.design.Type

/*
 * UsageTextKt.ComputerFilterHeader, which AddAccountLambda kind 0 calls and no file holds. Nothing builds that
 * kind, so the call is all there is to read: a header over the account's [email]. What the list, the flag, the
 * two callbacks and the two actions do shows nowhere; they are taken as the call hands them and not read.
 */
@Suppress("UNUSED_PARAMETER")
fun ComputerFilterHeader(
    computers: java.util.ArrayList<*>, context: AccountContext, email: String, flag: Boolean,
    onPick: unnamed.SingleArgFunction, onChange: unnamed.SingleArgFunction, onAdd: unnamed.ThunkAction, onCancel: unnamed.ThunkAction,
    composer: Any?, changed: Int,
) = composeFor(composer) {
    Text(email, color = Palette.textSecondary, style = Type.subheadline)
}
