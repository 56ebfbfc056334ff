package com.bralafen.android.core

import unnamed.ae2
import unnamed.k42

fun decodeCustomIcons(raw: k42): Map<String, CustomIcon> = WireJson.a(ae2(CustomIcon.serializer()), raw)
/**
 * Bots without a "bot:<id>" entry get a null icon, dropping any previous one.
 */
fun List<Bot>.withCustomIcons(icons: Map<String, CustomIcon>): List<Bot> = map { it.copy(icon = icons["bot:${it.id}"]) }
