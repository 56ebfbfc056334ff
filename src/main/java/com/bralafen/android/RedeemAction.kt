/*
 * Starts a code redemption behind the shared busy guard. invoke claims busy as "redeem", clears
 * the previous error and success message, and launches redeemFlow with the held templates and
 * locale.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** Redeems a code unless another billing action is busy or the code is blank. */
internal class RedeemAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
    private val redemptionErrorKey: MutableState<String?>,
    private val redemptionSuccess: MutableState<String?>,
    private val redemptionAddedTemplate: String,
    private val redemptionPlanTemplate: String,
    private val locale: Locale,
) : (String) -> Unit {
    override fun invoke(code: String) {
        // A blank code is empty or whitespace only; for example "   " returns here with no state
        // change.
        if (busy.value != null || code.isBlank()) return
        busy.value = "redeem"
        redemptionErrorKey.value = null
        // Clearing success removes an earlier redemption's message while this one runs.
        redemptionSuccess.value = null
        scope.launch {
            redeemFlow(
                code,
                redemptionAddedTemplate,
                redemptionPlanTemplate,
                locale,
                redemptionSuccess,
                redemptionErrorKey,
                busy,
            )
        }
    }
}
