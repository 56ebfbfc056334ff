package com.bralafen.android

import com.bralafen.android.core.OfficialBillingPlan

/** Orders plans by their position in planOrder; unknown plans sort last. */
internal class BillingPlanComparator : Comparator<OfficialBillingPlan> {
    override fun compare(a: OfficialBillingPlan, b: OfficialBillingPlan): Int {
        // Absent plans get planOrder.size, past every real index, so they tie and sort last.
        val ai = planOrder.indexOf(a.plan).let { if (it < 0) planOrder.size else it }
        val bi = planOrder.indexOf(b.plan).let { if (it < 0) planOrder.size else it }
        return ai.compareTo(bi)
    }
}
