/*
 * Loads a billing catalog and a subscription record from fixed paths under officialQuotaOrigin,
 * parses each as JSON and publishes the outcome through two StateFlows. Callers supply the fetch
 * function, and failures go to report with a short text. replaceSession must set a non-null
 * subject before any refresh acts, and each call bumps a generation counter so a response arriving
 * after a session change is dropped. A Ready value survives later failed refreshes.
 */
package com.bralafen.android.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import com.bralafen.android.core.OfficialQuotaKt.officialQuotaOrigin

class OfficialBillingLoader(private val report: (text: String, error: Exception?) -> Unit) {
    /**
     * Null when officialQuotaOrigin() returns null, and then both refresh methods return at once.
     */
    private val catalogUrl = officialQuotaOrigin()?.plus("/v1/billing/catalog")
    private val subscriptionUrl = officialQuotaOrigin()?.plus("/v1/billing/subscription")
    private var subject: String? = null
    private var generation = 0L
    private var loadingCatalog = false
    private val mutableCatalog = MutableStateFlow<OfficialBillingCatalogState?>(null)
    private var loadingSubscription = false
    private val mutableSubscription = MutableStateFlow<OfficialBillingSubscriptionState?>(null)
    val catalog: StateFlow<OfficialBillingCatalogState?> = mutableCatalog.asStateFlow()
    val subscription: StateFlow<OfficialBillingSubscriptionState?> = mutableSubscription.asStateFlow()

    suspend fun refreshCatalog(fetch: suspend (url: String) -> String?) {
        val url = catalogUrl ?: return
        if (subject == null) return
        // A concurrent second call returns immediately rather than waiting, so one catalog fetch
        // runs at a time.
        if (loadingCatalog) return
        val requestGeneration = generation
        loadingCatalog = true
        // Loading appears only without a Ready catalog, so existing data stays visible during a
        // refresh.
        if (mutableCatalog.value !is `OfficialBillingCatalogState$Ready`) mutableCatalog.value = `OfficialBillingCatalogState$Loading`.INSTANCE
        val body = try {
            fetch(url)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Fetch errors are not reported; they act like a null body and end as Unavailable or
            // the kept Ready value.
            null
        }
        var next = body?.let { source ->
            if (source.isBlank()) {
                report("billing catalog unusable empty", null)
                null
            } else {
                try {
                    val value = mapOfficialBillingCatalog(Json.parseToJsonElement(source))
                    if (value == null) report("billing catalog unusable schema", null)
                    value
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    report("billing catalog unusable not json", error)
                    null
                }
            }
        }
        // replaceSession already cleared loadingCatalog, so a stale result just returns here.
        if (generation != requestGeneration) return
        loadingCatalog = false
        // Example: a parse failure after an earlier Ready keeps that Ready, while a first-time
        // failure gives Unavailable.
        mutableCatalog.value = next?.let(::`OfficialBillingCatalogState$Ready`)
            ?: if (mutableCatalog.value is `OfficialBillingCatalogState$Ready`) mutableCatalog.value else `OfficialBillingCatalogState$Unavailable`.INSTANCE
    }

    /**
     * Mirrors refreshCatalog step for step, with the subscription URL, mapper, flag and flow.
     */
    suspend fun refreshSubscription(fetch: suspend (url: String) -> String?) {
        val url = subscriptionUrl ?: return
        if (subject == null) return
        if (loadingSubscription) return
        val requestGeneration = generation
        loadingSubscription = true
        if (mutableSubscription.value !is `OfficialBillingSubscriptionState$Ready`) mutableSubscription.value = `OfficialBillingSubscriptionState$Loading`.INSTANCE
        val body = try {
            fetch(url)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            null
        }
        var next = body?.let { source ->
            if (source.isBlank()) {
                report("billing subscription unusable empty", null)
                null
            } else {
                try {
                    val value = mapOfficialBillingSubscription(Json.parseToJsonElement(source))
                    if (value == null) report("billing subscription unusable schema", null)
                    value
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    report("billing subscription unusable not json", error)
                    null
                }
            }
        }
        if (generation != requestGeneration) return
        loadingSubscription = false
        mutableSubscription.value = next?.let(::`OfficialBillingSubscriptionState$Ready`)
            ?: if (mutableSubscription.value is `OfficialBillingSubscriptionState$Ready`) mutableSubscription.value else `OfficialBillingSubscriptionState$Unavailable`.INSTANCE
    }

    /**
     * Null clears both flows to null, a new subject sets them to Unavailable, and the same
     * non-null subject keeps current values; in-flight loads are orphaned and their flags cleared.
     */
    fun replaceSession(subject: String?) {
        generation += 1L
        loadingCatalog = false
        loadingSubscription = false
        if (this.subject != subject || subject == null) {
            mutableCatalog.value = if (subject == null) null else `OfficialBillingCatalogState$Unavailable`.INSTANCE
            mutableSubscription.value = if (subject == null) null else `OfficialBillingSubscriptionState$Unavailable`.INSTANCE
        }
        this.subject = subject
    }
}
