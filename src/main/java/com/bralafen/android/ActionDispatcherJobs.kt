@file:Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.DirListing
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketItem
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import unnamed.SingleArgFunction
import unnamed.ThunkAction

// The coroutine bodies that ActionDispatcher launches, under the names of the screens' lambdas they
// were compiled from (the last argument was the continuation, always null here). Each is the body the
// screen runs in place: the skill sheet's Add, the folder picker's confirm, the installed view's
// sign-in and its run wrapper, the marketplace's reload and connector retry, and the default
// payment method.

/** The skill sheet's Add: installs the skill from its source; a failure is shown, busy always ends. */
internal fun `ConnectorSheetsKt$SkillSheet$2$3$1$1`(
    store: AppStore,
    ref: SkillRef,
    result: MutableState<Any?>,
    busy: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Add is offered only for a skill with a source, so this check holds.
        store.installSkill(requireNotNull(ref.source))
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        result.value = cause.message ?: "Couldn't add this skill."
    } finally {
        busy.value = false
    }
}

/** The folder picker's confirm: saves the selection, and picks the path it returns (none on null). */
internal fun `FolderPickerKt$FolderPicker$3$2$2$1$1`(
    state: WorkspacePickerState,
    load: Any?,
    select: Any?,
    pick: SingleArgFunction,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val path = state.confirm(load as suspend (String?) -> DirListing, select as suspend (String) -> String)
    if (path != null) {
        pick(path)
    }
}

/** The installed view's sign-in to a connector; the busy marker is cleared however it ends. */
internal fun `InstalledViewKt$InstalledView$1$2$1$1$1$2$1$1$1`(
    store: AppStore,
    connector: InstalledConnector,
    busyId: MutableState<Any?>,
    continuation: Any?,
): suspend () -> Unit = {
    try {
        if (!CrashReports.signInConnector(store, connector.id, null)) {
            // A false result becomes an exception so run reports it like any other failure.
            throw IOException("Sign-in to ${connector.name} wasn't confirmed.")
        }
    } finally {
        busyId.value = null
    }
}

/** The installed view's run: clears the last error, runs [work] and shows what goes wrong. */
internal fun `InstalledViewKt$InstalledView$run$1`(
    work: suspend () -> Unit,
    error: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = reportedRun(work, error)

/** The marketplace's reload: the first commit's ReloadAppsEffect (MarketplaceViewKt's reloadApps). */
internal fun `MarketplaceViewKt$MarketplacePage$5$1$1$1`(
    store: AppStore,
    catalog: ConnectorCatalog<*>,
    query: String,
    marketItems: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit =
    ReloadAppsEffect(store, catalog as ConnectorCatalog<MarketConnector>, query, marketItems as MutableState<List<MarketItem>?>)

/** The marketplace's connector retry: MarketplaceViewKt's loadMarketConnector again with the opening's connector and mode. */
internal fun `MarketplaceViewKt$MarketplacePage$retryConnector$1`(
    current: ConnectorOpening,
    cache: Map<*, *>,
    inflight: Map<*, *>,
    store: AppStore,
    opening: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    loadMarketConnector(
        store,
        cache as MutableMap<String, MarketConnector>,
        inflight as MutableMap<String, CompletableDeferred<MarketConnector>>,
        opening as MutableState<ConnectorOpening?>,
        current.item,
        current.install,
    )
}

/** Makes [method] the default payment method, then reloads the list; a failure goes to [onError]. */
internal fun `VaultLinkSheetsKt$DefaultMethodCard$1$1$1$1$2$1$1$1$1`(
    store: AppStore,
    method: LinkPaymentMethod,
    reload: ThunkAction,
    onError: SingleArgFunction,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    try {
        store.setDefaultPaymentMethod(method.id)
        reload()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e.message ?: "That didn't go through.")
    }
}
