package com.bralafen.android.core

/** One row in the key list. `named` defaults to the value of `saved`. */
data class KeyRow(val name: String = "", val value: String = "", val saved: Boolean = false, val named: Boolean = saved)
