@file:JvmName("FillCalls")

package com.bralafen.android.core

import unnamed.AnnotatedValue

/** [text] with each {name} placeholder filled from [values] (the body stands in the decompiled FillKt). */
fun fill(text: String, vararg values: Pair<String, String>): String =
    FillKt.fill(text, *values.map { AnnotatedValue(it.first, it.second) }.toTypedArray())
