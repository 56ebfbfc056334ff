/*
 * Renders the billing screen from the catalog and subscription flows in OfficialAccount: plan
 * cards, the current-plan row, extra usage, invites and code redemption. Each button calls an
 * action object built in BillingView. BillingView holds all mutable screen state: the busy key,
 * the error and success texts and the pending plan change. It passes plain values down to
 * BillingPlans, which only reads them and calls back up. The control whose key matches the busy
 * key shows a spinner, and every other control is disabled while a key is set. A plan change takes
 * two steps: a card button stores the pending change, and confirming the dialog runs the change
 * action.
 */
package com.bralafen.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.OfficialBillingCatalogState
import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialBillingException
import com.bralafen.android.core.OfficialBillingPlan
import com.bralafen.android.core.OfficialBillingSubscriptionState
import com.bralafen.android.design.BackHeader
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.accentFill
import com.bralafen.android.design.appLocale
import com.bralafen.android.design.bold
import com.bralafen.android.design.medium
import com.bralafen.android.design.onAccent
import com.bralafen.android.design.pair
import com.bralafen.android.design.secondary
import com.bralafen.android.design.semibold
import com.bralafen.android.design.text
import com.bralafen.android.design.tr
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import com.bralafen.android.core.`OfficialBillingSubscriptionState$Ready`
import com.bralafen.android.core.`OfficialBillingCatalogState$Ready`
import com.bralafen.android.core.`OfficialBillingCatalogState$Loading`

/**
 * Ranking used to sort the cards and to pick upgrade or downgrade. A plan missing from this list
 * gets index -1, which sorts it first and never yields an upgrade or downgrade.
 */
private val planOrder = listOf("plus", "pro", "max", "ultra")
/**
 * Only the first character is uppercased, so "pro" becomes "Pro" and an empty string stays empty.
 */
internal fun planName(value: String) = value.replaceFirstChar { it.uppercase() }

/**
 * Maps the exception's failure onto BillingFailure by enum name. Another exception type, a null
 * failure or a name that BillingFailure lacks all fall back to Other.
 */
internal fun failureOf(e: Exception): BillingFailure =
    (e as? OfficialBillingException)?.failure?.let { failure -> runCatching { BillingFailure.valueOf(failure.name) }.getOrNull() }
        ?: BillingFailure.Other

/**
 * Any exception thrown while parsing the link or starting the view intent, such as when no app
 * handles it, is caught and reported as false.
 */
internal fun open(context: Context, url: String): Boolean = runCatching {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
}.getOrDefault(false)

@Composable
fun BillingView(onBack: (() -> Unit)? = null) {
    // Both flows are collected for the whole screen, so the dialog below can read the
    // subscription's period end as well as the plan list.
    val catalogState = OfficialAccount.billingCatalog.collectAsState()
    val subscriptionState = OfficialAccount.billingSubscription.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Key of the action currently running: a price id, "credit", "portal" or "redeem".
    val busy = remember { mutableStateOf<String?>(null) }
    // Feeds the status line at the top of the plan list. Redeem messages are kept in their own
    // state so they appear only under the code field.
    val error = remember { mutableStateOf<String?>(null) }
    val redeemError = remember { mutableStateOf<String?>(null) }
    val redeemSuccess = remember { mutableStateOf<String?>(null) }
    // Plan waiting for confirmation, paired with whether it is an upgrade.
    val pendingChange = remember { mutableStateOf<Pair<OfficialBillingPlan, Boolean>?>(null) }
    val changeSuccess = remember { mutableStateOf<PlanChangeSuccess?>(null) }
    // These translated templates are handed to RedeemAction with their placeholders still in
    // place.
    val walletAdded = tr("Added {amount} to your wallet.")
    val planActive = tr("{plan} is active until {date}.")
    val locale = appLocale()

    // Billing data is refreshed once each time this screen enters composition (the first commit's
    // BillingView.kt body, which records the paywall's view first).
    LaunchedEffect(Unit) { recordPaywallViewed() }
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        if (onBack != null) BackHeader("Bralafen plans", onBack) else ModalHeader("Bralafen plans")
        // The account store can be absent. Then account, cloud client and invite store are all
        // null, and the invite section is not drawn.
        val store = LocalAccounts.current
        val account = store?.state?.collectAsState()?.value
        val cloudClient = account?.cloudClient
        // Keyed on the client, so a changed client gets a fresh store. The effect below refreshes
        // each new store once.
        val inviteStore = remember(cloudClient) { cloudClient?.let { InviteStore(it) } }
        LaunchedEffect(inviteStore) { inviteStore?.refresh() }
        val inviteCode = account?.inviteCode
        // busyKey is written to busy so only the matching control shows a spinner, while every
        // other control is disabled as long as busy is non-null. The finally block clears it on
        // success and on failure.
        // The first commit's CheckoutAction (then runCheckout, with analytics) under the order the plans call it in.
        val checkoutAction = remember(scope, context) { CheckoutAction(scope, busy, error, context) }
        // Adapts the six-argument callback that BillingPlans uses to the action's parameter order.
        // busyKey must be non-null because of the !!, and the last argument is ignored. For a plan
        // card, priceId and busyKey are both the plan's price id.
        val checkout: (OfficialBillingCheckoutKind, String?, String?, Int?, String?, String?) -> Unit = remember(checkoutAction) {
            { kind, priceId, plan, amountCents, busyKey, _ -> checkoutAction(kind, busyKey!!, plan, null, priceId, amountCents) }
        }
        // PortalAction serves directly as the () -> Unit that the Manage button calls.
        val openPortal: () -> Unit = remember(scope, context) { PortalAction(scope, busy, error, context) }
        // The action is keyed on the translated templates and the locale, so a language change
        // rebuilds it with the new text instead of keeping stale strings.
        val redeem: (String) -> Unit = remember(scope, walletAdded, locale, planActive) {
            RedeemAction(scope, busy, redeemError, redeemSuccess, walletAdded, planActive, locale)
        }
        // Passed to the invite section as its onInvite callback. It does nothing when there is no
        // store.
        val refreshAccounts: () -> Unit = remember(store) { { store?.refresh() } }
        // Only records the choice. Nothing is charged or changed until the dialog below is
        // confirmed.
        val askChange: (OfficialBillingPlan, Boolean) -> Unit = remember { { plan, upgrade -> pendingChange.value = plan to upgrade } }
        BillingPlans(
            catalogState.value,
            subscriptionState.value,
            busy.value,
            error.value,
            changeSuccess.value,
            redeemError.value,
            redeemSuccess.value,
            checkout,
            openPortal,
            redeem,
            inviteStore,
            inviteCode,
            refreshAccounts,
            askChange,
            Modifier.weight(1f),
        )
    }
    // Drawn over the screen, outside the column, while a change is pending. Dismissing sets it
    // back to null.
    pendingChange.value?.let { change ->
        val plan = change.first
        val upgrade = change.second
        val name = planName(plan.plan)
        // Placeholders are filled after translation, so the translated text must keep {plan} and
        // {date} as written.
        val title = tr(if (upgrade) "Upgrade to {plan}?" else "Downgrade to {plan}?").replace("{plan}", name)
        val message = if (upgrade) {
            tr("Your card on file is charged the prorated difference now, and {plan} starts right away.").replace("{plan}", name)
        } else {
            val periodEnd = (subscriptionState.value as? `OfficialBillingSubscriptionState$Ready`)?.subscription?.currentPeriodEnd
            // currentPeriodEnd is in seconds and is scaled to milliseconds for Date, so
            // 1_700_000_000.0 becomes 1_700_000_000_000. With no ready subscription or no end
            // value, the date is an empty string and the sentence still renders.
            val date = periodEnd?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date((it * 1000.0).toLong())) } ?: ""
            tr("You keep your current plan until {date} — {plan} starts that day.").replace("{plan}", name).replace("{date}", date)
        }
        val confirmLabel = tr(if (upgrade) "Upgrade" else "Downgrade")
        // The dialog is dismissed before the request starts. busy is set to the plan's price id so
        // that card shows the spinner, and the previous success message is cleared first: the first
        // commit's BillingChangePlanAction, which runs runPlanChange (analytics, the billing, quota
        // and usage refreshes).
        val changePlan = BillingChangePlanAction(plan, upgrade, pendingChange, scope, busy, changeSuccess, error, locale)
        BralafenDialog(title, true, { pendingChange.value = null }, message, onConfirm = { changePlan.invoke() })
    }
}

@Composable
private fun BillingPlans(
    catalogState: OfficialBillingCatalogState?,
    subscriptionState: OfficialBillingSubscriptionState?,
    pendingPriceId: String?,
    status: String?,
    success: PlanChangeSuccess?,
    redeemError: String?,
    redeemSuccess: String?,
    onCheckout: (OfficialBillingCheckoutKind, String?, String?, Int?, String?, String?) -> Unit,
    onManage: () -> Unit,
    onRedeem: (String) -> Unit,
    inviteStore: InviteStore?,
    inviteCode: String?,
    onInvite: () -> Unit,
    onChangePlan: (OfficialBillingPlan, Boolean) -> Unit,
    modifier: Modifier,
) {
    val subscription = (subscriptionState as? `OfficialBillingSubscriptionState$Ready`)?.subscription
    // A ready catalog that is not configured becomes null here. The branch below then shows the
    // unavailable message, because the state is neither null nor Loading.
    val catalog = (catalogState as? `OfficialBillingCatalogState$Ready`)?.catalog?.takeIf { it.configured }
    // trialing, active and past_due count as a live subscription that can switch tiers. Any other
    // status is lapsed and gets Subscribe buttons. With no subscription at all, neither flag is
    // set.
    val active = subscription != null && subscription.status in setOf("trialing", "active", "past_due")
    val lapsed = subscription != null && !active
    CardForm(modifier) {
        // status holds an untranslated key, which is translated here at display time.
        status?.let { Text(tr(it), color = pair(0xC2392B, 0xF0A7A7), style = Type.callout) }
        // effective "now" means the change applied at once. Any other value shows the later start
        // date from result.date.
        success?.let { result ->
            Text(
                if (result.effective == "now") tr("{plan} is now active.").replace("{plan}", result.plan)
                else tr("{plan} starts {date} — your current plan runs until then.").replace("{plan}", result.plan).replace("{date}", result.date),
                color = pair(0x626262, 0xABABAB),
                style = Type.callout,
            )
        }
        if (catalog != null) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(tr("One product. More work each week."), color = pair(0x141414, 0xF2F2F2), style = Type.title2.semibold)
                Text(tr("Every plan includes everything. Choose how much work your helpers should do each week."), color = pair(0x626262, 0xABABAB), style = Type.callout.copy(lineHeight = Type.callout.fontSize * 1.2f))
            }
            CurrentPlan(subscriptionState, pendingPriceId, onManage)
        } else if (catalogState != null && catalogState != `OfficialBillingCatalogState$Loading`.INSTANCE) {
            BillingMessage(tr("Plans are unavailable right now. Try again later."))
        } else {
            BillingLoading()
        }
        if (catalog != null) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Sorting by planOrder index keeps the tiers ascending whatever order the catalog
                // sends. Unknown plans, at -1, come first.
                catalog.plans.sortedBy { plan -> planOrder.indexOf(plan.plan) }.forEach { plan ->
                    val currentRank = if (subscription != null) planOrder.indexOf(subscription.plan) else -1
                    val rank = planOrder.indexOf(plan.plan)
                    val current = subscription?.plan == plan.plan
                    // Checks run in order: current, lapsed, then upgrade or downgrade by rank. For
                    // an active pro subscription (rank 1), max (2) gets Upgrade and plus (0) gets
                    // Downgrade. An active free plan has rank -1, so every card gets None.
                    val action = if (current) PlanCardAction.None else if (lapsed) PlanCardAction.Subscribe else if (active && currentRank >= 0 && rank > currentRank) PlanCardAction.Upgrade else if (active && currentRank >= 0 && rank >= 0 && rank < currentRank) PlanCardAction.Downgrade else PlanCardAction.None
                    // busy is true only for the card whose price id equals the busy key, while any
                    // running action disables every card. The plan name passed to checkout is null
                    // for tiers outside planOrder.
                    BillingPlanCard(
                        plan = plan,
                        current = current,
                        recommended = plan.plan == "pro",
                        action = action,
                        busy = pendingPriceId == plan.priceId,
                        disabled = pendingPriceId != null,
                        onSubscribe = { onCheckout(OfficialBillingCheckoutKind.Subscription, plan.priceId, plan.plan.takeIf { it in planOrder }, null, plan.priceId, null) },
                        onChange = { upgrade -> onChangePlan(plan, upgrade) },
                    )
                }
            }
            IncludedInEveryPlan()
            CardSection("Extra usage") { row {
                // "credit" is this purchase's busy key, so only this section spins while it runs.
                ExtraUsage(busy = pendingPriceId == "credit", disabled = pendingPriceId != null, onBuy = { cents -> onCheckout(OfficialBillingCheckoutKind.Credit, null, null, cents, "credit", null) })
            } }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(tr("Subscriptions renew monthly until cancelled."), color = pair(0x717171, 0x909090), style = Type.caption)
                Text(tr("Payments are handled securely by Stripe."), color = pair(0x717171, 0x909090), style = Type.caption)
            }
        }
        inviteStore?.let {
            // Invites are offered to accounts that never paid for a plan.
            val firstPurchase = subscription != null && (subscription.everSubscribed?.not() ?: !subscription.hasCustomer)
            InviteSection(it, active, firstPurchase, inviteCode, onInvite)
        }
        // "redeem" is the busy key for redemption, and any running action disables the Redeem
        // button.
        RedeemCode(pendingPriceId == "redeem", pendingPriceId != null, redeemError, redeemSuccess, onRedeem)
    }
}

/**
 * Centres the spinner and its label together as the placeholder while the catalog is null or
 * loading.
 */
@Composable
private fun BillingLoading(modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(top = 40.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
        Spinner()
        Text(tr("Loading plans…"), color = pair(0x717171, 0x909090), style = Type.callout)
    }
}

@Composable
private fun BillingMessage(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier.fillMaxWidth().padding(top = 40.dp), color = pair(0x717171, 0x909090), textAlign = TextAlign.Center, style = Type.callout)
}

/**
 * On the accented card the badge uses a translucent onAccent fill with onAccent text. Elsewhere it
 * uses the neutral fill and secondary text.
 */
@Composable
private fun BillingBadge(text: String, accent: Boolean) {
    Text(
        text,
        Modifier.clip(CircleShape).background(if (accent) onAccent.copy(alpha = 0.16f) else pair(0xE2E2E2, 0x363636)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = if (accent) onAccent else secondary,
        style = Type.caption.medium,
    )
}

@Composable
private fun BillingPlanCard(
    plan: OfficialBillingPlan,
    current: Boolean,
    recommended: Boolean,
    action: PlanCardAction,
    busy: Boolean,
    disabled: Boolean,
    onSubscribe: () -> Unit,
    onChange: (Boolean) -> Unit,
) {
    // The recommended card is drawn on the accent fill, so its text switches to onAccent colors.
    val textColor = if (recommended) onAccent else text
    val secondaryColor = if (recommended) onAccent.copy(alpha = 0.74f) else secondary
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(if (recommended) accentFill else pair(0xFFFFFF, 0x202020)).padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(plan.name, color = textColor, style = Type.title3.semibold)
            if (current) BillingBadge(tr("Current"), recommended)
            if (recommended && !current) BillingBadge(tr("Recommended"), recommended)
        }
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.Bottom) {
            // The translated template is split on the placeholder so the price can be set larger
            // than the suffix. For "{price}/mo" and 1999 cents, the parts are "" and "/mo": the
            // empty first part is skipped, then "$19.99" is drawn, then "/mo". A price is drawn
            // before every part after the first, so a template with the price mid-sentence still
            // reads in order.
            tr(if (plan.interval == "year") "{price}/yr" else "{price}/mo").split("{price}").forEachIndexed { index, part ->
                if (index > 0) Text(plan.priceCents.billingMoney(), color = textColor, style = Type.largeTitle.bold)
                if (part.isNotEmpty()) Text(part, color = secondaryColor, style = Type.footnote)
            }
        }
        // Plan names other than the four tiers get the generic line.
        Text(tr(when (plan.plan) { "ultra" -> "For the biggest always-on workload."; "max" -> "For heavy work that runs all the time."; "pro" -> "For daily help across several jobs."; "plus" -> "For personal projects and occasional help."; else -> "The full product with a larger weekly quota." }), Modifier.padding(top = 8.dp), color = secondaryColor, style = Type.callout.copy(lineHeight = Type.callout.fontSize * 1.15f))
        // Plans outside the four tiers get no capacity block, because the when yields null.
        when (plan.plan) { "ultra" -> "10× Plus"; "max" -> "5× Plus"; "pro" -> "3× Plus"; "plus" -> "Light daily help"; else -> null }?.let {
            Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(tr("Weekly capacity").uppercase(), color = secondaryColor, style = Type.caption.semibold)
                Text(tr(it), color = textColor, style = Type.callout.semibold)
            }
        }
        // BillingPlans already maps the current plan to None. This check also keeps the current
        // card free of a button if another action is passed.
        if (action != PlanCardAction.None && !current) {
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.weight(1f))
                // While busy, the spinner replaces the button. disabled only turns the button off.
                if (busy) Spinner() else when (action) {
                    PlanCardAction.None -> Unit
                    PlanCardAction.Subscribe -> SecondaryButton(onSubscribe, tr("Subscribe"), !disabled)
                    PlanCardAction.Upgrade -> SecondaryButton({ onChange(true) }, tr("Upgrade"), !disabled)
                    PlanCardAction.Downgrade -> SecondaryButton({ onChange(false) }, tr("Downgrade"), !disabled)
                }
            }
        }
    }
}

@Composable
private fun CurrentPlan(subscriptionState: OfficialBillingSubscriptionState?, pendingPriceId: String?, onManage: () -> Unit) {
    // Without a ready subscription, nothing is drawn.
    val subscription = (subscriptionState as? `OfficialBillingSubscriptionState$Ready`)?.subscription ?: return
    val locale = appLocale()
    // The period end is in seconds, so it is scaled to milliseconds as in the dialog. With no end
    // value, renewal is null.
    val renewal = subscription.currentPeriodEnd?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date((it * 1000.0).toLong())) }
    // Branches are tried in order. A free account with no customer gets the included-usage line,
    // and other accounts without a customer get no detail. canceled wins over cancel-at-period-end
    // and past_due. Canceled with no date shows nothing, and a scheduled cancel with no date falls
    // back to "Ends soon".
    val detail = when {
        !subscription.hasCustomer && subscription.plan == "free" -> tr("Weekly usage included · no card required")
        !subscription.hasCustomer -> null
        subscription.status == "canceled" -> renewal?.let { tr("Ended {date}").replace("{date}", it) }
        subscription.cancelAtPeriodEnd -> renewal?.let { tr("Ends {date}").replace("{date}", it) } ?: tr("Ends soon")
        subscription.status == "past_due" -> tr("Payment failed — update your card")
        else -> renewal?.let { tr("Renews {date}").replace("{date}", it) }
    }
    CardSection("Current plan") { row { SubscriptionSummary(subscription, detail, onManage, pendingPriceId) } }
}

/** The current plan's row: the plan, the renewal line, and Manage where there is a customer record. */
@Composable
internal fun SubscriptionSummary(subscription: com.bralafen.android.core.OfficialBillingSubscription, detail: String?, onManage: () -> Unit, pendingPriceId: String?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(if (subscription.plan == "free") tr("Free plan") else planName(subscription.plan), color = pair(0x141414, 0xF2F2F2), style = Type.body.semibold)
                detail?.let { Text(it, color = pair(0x717171, 0x909090), style = Type.caption) }
            }
            if (subscription.hasCustomer) {
                // Manage appears only with a customer record. The "portal" busy key swaps it for a
                // small spinner, and any other running action disables it.
                if (pendingPriceId == "portal") Spinner(14.dp) else SecondaryButton(onManage, tr("Manage"), pendingPriceId == null)
            }
        }
}

@Composable
private fun IncludedInEveryPlan() = CardSection("Every plan includes", "Estimates assume ordinary small jobs on the included models. Bigger jobs, premium models and computers that stay awake longer use capacity faster.") { }

@Composable
private fun ExtraUsage(busy: Boolean, disabled: Boolean, onBuy: (Int) -> Unit) {
    // The amount is kept as raw text so the field can hold partial or invalid input. It starts at
    // 20 and is kept across recompositions, but not once this leaves composition.
    val dollars = remember { mutableStateOf("20") }
    // Whole dollars from 1 to 999 become cents: "25" gives 2500 and the label "Buy for $25". An
    // empty field, "0", "1000" or "2.5" gives null, which disables the button and shows plain
    // "Buy".
    val cents = dollars.value.toIntOrNull()?.takeIf { it in 1..999 }?.times(100)
    val label = tr("Extra usage")
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(tr("Never expires. Used after the weekly allowance."), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each chip overwrites the field text with its amount.
            listOf(10, 20, 50).forEach { amount ->
                Text(
                    "\$$amount",
                    Modifier.clip(CircleShape).background(pair(0xE2E2E2, 0x363636)).clickable { dollars.value = amount.toString() }.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = pair(0x141414, 0xF2F2F2),
                    style = Type.callout.medium,
                )
            }
            Row(Modifier.clip(CircleShape).background(pair(0xE2E2E2, 0x363636)).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("$", color = pair(0x626262, 0xABABAB), style = Type.callout.medium)
                PlainTextField(
                    value = dollars.value,
                    onValueChange = { dollars.value = it },
                    modifier = Modifier.width(40.dp).semantics { contentDescription = label },
                    singleLine = true,
                    textStyle = Type.callout.medium,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        }
        // The button is enabled only when cents is non-null, so onBuy receives a value from 100 to
        // 99900.
        if (busy) Spinner() else SecondaryButton({ cents?.let(onBuy) }, cents?.let { tr("Buy for {price}").replace("{price}", it.billingMoney()) } ?: tr("Buy"), !disabled && cents != null)
    }
}

@Composable
private fun RedeemCode(busy: Boolean, disabled: Boolean, error: String?, success: String?, onRedeem: (String) -> Unit) {
    // The draft lives only in this composable and is trimmed before use, so a field holding only
    // spaces keeps Redeem disabled.
    val draft = remember { mutableStateOf("") }
    // A successful redemption clears the entered code.
    LaunchedEffect(success) { if (success != null) draft.value = "" }
    val label = tr("Redemption code")
    CardSection("Redeem code") { row {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                PlainTextField(value = draft.value, onValueChange = { draft.value = it }, modifier = Modifier.weight(1f).semantics { contentDescription = label }, singleLine = true)
                if (busy) Spinner() else SecondaryButton({ onRedeem(draft.value.trim()) }, tr("Redeem"), !disabled && draft.value.trim().isNotEmpty())
            }
            // The error is a key translated here. The success text is shown as given, without tr.
            error?.let { Text(tr(it), color = pair(0xC2392B, 0xF0A7A7), style = Type.footnote) }
            success?.let { Text(it, color = pair(0x626262, 0xABABAB), style = Type.footnote) }
        }
    } }
}

/**
 * Whole-dollar amounts drop the cents: 2000 gives "$20" and 1999 gives "$19.99". The two-decimal
 * form formats with the default locale, so its decimal separator follows that locale.
 */
internal fun Int.billingMoney(): String = if (this % 100 == 0) "${'$'}${this / 100}" else "${'$'}${"%.2f".format(this / 100.0)}"
