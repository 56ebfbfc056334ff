package com.bralafen.android

import com.bralafen.android.design.CardScope

/** A card row with a switch labelled [label], set to [checked]; flipping it hands the new value to [onChange]. */
fun CardScope.toggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    row { SwitchRow(label, null, checked, onChange) }
