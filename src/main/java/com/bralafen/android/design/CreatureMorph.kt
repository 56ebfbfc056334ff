package com.bralafen.android.design

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * PLACEHOLDER for art the first commit lacks: the ring the body takes while writing (pencilRing)
 * is nowhere in the code, so it is the plain body ring, 96 points on the circle of radius ORIGIN
 * about (ORIGIN, ORIGIN), as many as morphFrame blends point by point.
 */
internal object CreatureMorph {
    val pencilRing = Array(96) { i ->
        val a = i.toDouble() / 96 * PI * 2
        doubleArrayOf(ORIGIN + cos(a) * ORIGIN, ORIGIN + sin(a) * ORIGIN)
    }
}
