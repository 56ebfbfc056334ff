package unnamed

import com.bralafen.android.core.TeamQuota
import com.bralafen.android.quotaUsageRowFor

/** The billing card's quota row as TeamRowsBuilder kind 3 adds it: the quota and its clamped used percent. */
class QuotaUsageContent(val quota: TeamQuota, val usedPercent: Double) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        quotaUsageRowFor(quota, usedPercent, p1)
        return Unit
    }
}
