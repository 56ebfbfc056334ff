package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.OfficialBillingPlan
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The plan change as BillingChangePlanAction launches it (the kotlinc class it names, in no file;
 * written from that caller): [runPlanChange] with the change's direction, its success in [note],
 * its failure in [error] and the busy price id in [priceId].
 */
internal class `BillingViewKt$BillingView$changePlan$1`(
    private val plan: OfficialBillingPlan,
    private val direction: BillingPlanChangeDirection,
    private val locale: Locale,
    private val error: MutableState<Any?>,
    private val note: MutableState<Any?>,
    private val priceId: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        runPlanChange(
            plan, direction, locale, note as MutableState<PlanChangeSuccess?>, error as MutableState<String?>, priceId as MutableState<String?>,
        )
    }
}
