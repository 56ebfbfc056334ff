package com.bralafen.android

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Retires the account's context -- no cloud, no stores, no actions, nothing running -- and
 *  starts a fresh context job and scope. */
suspend fun AccountStore.retireContext() {
        mutableState.update { it.copy(retiring = true) }
        widgetOwner?.also { withContext(Dispatchers.IO) { it.refreshWidgets() }}
        widgetOwner = null
        // The previous context's screen.
        AppTouches.stopWorker()
        try {
            AppTouches.update()
        } catch (e: Exception) {
            // A failed screen update does not stop the teardown.
        }

        // Every action is cancelled first, then each is waited for.
        val jobs = actions.values.toList()
        jobs.forEach { it.cancel() }
        jobs.forEach { it.join() }

        PushDelivery.retire(application)
        val retired = stores.value
        // The list is emptied before any store retires, so collectors never see a retired store.
        mutableStores.value = emptyList()
        retired.forEach { it.retire() }

        // Cancelled only after actions and stores are gone. cancelAndJoin waits until its children
        // finish.
        contextJob.cancelAndJoin()

        AppTouches.retire()
        pairingJob = null
        actions.clear()
        cloud = null
        deviceCertificate = null
        askedCloud.clear()

        withContext(Dispatchers.IO){ ConnectorOAuthBook(local.directory).clear() }

        // The new job is a child of the view model's job, so clearing the view model also cancels
        // it.
        contextJob = Job(viewModelScope.coroutineContext[Job])
        contextScope = CoroutineScope(contextJob + Dispatchers.Main.immediate)

        mutableState.update { it.copy(loading = false, retiring = false) }
    }
