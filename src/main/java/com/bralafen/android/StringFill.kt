package com.bralafen.android

/** This text with each {name} placeholder filled from [values] (core's fill, called on the text). */
fun String.fill(vararg values: Pair<String, String>): String = com.bralafen.android.core.fill(this, *values)
