package unnamed

import android.content.Context
import com.bralafen.android.TeamStore
import com.bralafen.android.core.TeamQuota
import com.bralafen.android.planRowsFor
import com.bralafen.android.quotaUsageRowFor
import kotlinx.coroutines.CoroutineScope

/**
 * The billing card's plan rows as TeamRowsBuilder kind 3 adds them (kind 6, the only one written):
 * the pending price, its setter and the message setter, the scope and context of TeamsView's
 * billing section, handed on to its plan rows.
 */
class TeamBillingContent(
    val store: TeamStore, val pendingPriceId: String?, val setPendingPriceId: SingleArgFunction,
    val setBillingMessage: SingleArgFunction, val scope: CoroutineScope, val context: Context, val kind: Byte,
) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        planRowsFor(pendingPriceId, { setPendingPriceId.invoke(it) }, { setBillingMessage.invoke(it) }, scope, store, context, p1)
        return Unit
    }
}

/** The billing card's quota row as TeamRowsBuilder kind 3 adds it: the quota and its clamped used percent. */
class QuotaUsageContent(val quota: TeamQuota, val usedPercent: Double) : ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        quotaUsageRowFor(quota, usedPercent, p1)
        return Unit
    }
}
