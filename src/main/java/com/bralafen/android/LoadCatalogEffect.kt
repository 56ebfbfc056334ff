/*
 * Loads the market catalog into catalogItems and derives local app recommendations from it. If
 * that fails, it falls back to loading connectors for the query and then the skill list.
 * catalogLoading is set at the start and cleared at the end only when the body finishes without a
 * thrown exception.
 */
package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketSkill
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadCatalogEffect(
    private val store: AppStore,
    private val context: Context,
    private val connectors: ConnectorCatalog<MarketConnector>,
    private val query: String,
    private val catalogLoading: MutableState<Boolean>,
    private val catalogItems: MutableState<List<MarketConnector>?>,
    private val localRecommended: MutableState<List<LocalAppRecommendation>?>,
    private val skills: MutableState<List<MarketSkill>?>,
    private val error: MutableState<String?>,
    private val loadingSkills: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        catalogLoading.value = true
        try {
            catalogItems.value = marketCatalog(store)
            // orEmpty lets recommendations be computed from an empty list when the catalog state
            // is null.
            localRecommended.value = InstalledApps.recommended(context, catalogItems.value.orEmpty())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being handled as a load
            // failure.
            throw e
        } catch (e: Exception) {
            // The catalog is unavailable: fall back to the connector search and the skill list.
            connectors.load(query)
            try {
                skills.value = marketSkills(store)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure with no message falls back to a fixed text.
                error.value = e.message ?: "Couldn't load skills."
            } finally {
                // loadingSkills is cleared whether the skill load succeeds or fails, and it is
                // only touched on this fallback path.
                loadingSkills.value = false
            }
        }
        catalogLoading.value = false
    }
}
