package com.bralafen.android

import unnamed.al1

/**
 * A [Naming] as the Kotlin screens make one: the [name] to start from (empty for a new one) and
 * what [save] does with the name typed; the dialog's own placeholder stands for the title.
 */
fun Naming(name: String? = "", save: (String) -> Unit): Naming = Naming(null, name.orEmpty(), null, al1 { save(it as String) })
