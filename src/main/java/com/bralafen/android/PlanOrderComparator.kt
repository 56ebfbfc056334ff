package com.bralafen.android

import com.bralafen.android.core.OfficialBillingPlan

/**
 * Orders plans by their position in [order]. Plans absent from the list sort after
 * the listed ones.
 */
internal class PlanOrderComparator(
    private val order: List<String>,
) : Comparator<OfficialBillingPlan> {
    override fun compare(a: OfficialBillingPlan, b: OfficialBillingPlan): Int {
        // Unlisted plans map to order.size, one past the last index. With order ["a", "b"], an
        // unknown plan gets 2, ties with other unknowns and sorts last.
        val ai = order.indexOf(a.plan).let { if (it < 0) order.size else it }
        val bi = order.indexOf(b.plan).let { if (it < 0) order.size else it }
        return ai.compareTo(bi)
    }
}
