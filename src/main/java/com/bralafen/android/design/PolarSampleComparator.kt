/*
 * Orders Pair elements by their Double first component, ascending.
 */
package com.bralafen.android.design

class PolarSampleComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int =
        compareValues((o as Pair<*, *>).first as Double, (o1 as Pair<*, *>).first as Double)
}
