package com.bralafen.android

import android.util.Log
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.CloudMachine
import com.bralafen.android.core.CloudOffer
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Stops the pending claim wait, applies [transform] to the machines of the held cloud offer
 * and starts the wait again.
 */
private suspend fun AccountStore.changeMachines(transform: (List<CloudMachine>) -> List<CloudMachine>) {
    // The running claim wait is stopped first so that a poll in flight cannot overwrite the
    // changed list with an older fetch. It is started again at the end so newly added preparing
    // machines are waited on.
    actions["cloudClaim"]?.cancelAndJoin()
    mutableState.update { st ->
        val offer = st.cloudOffer ?: CloudOffer(emptyList(), true, false, 3, emptyList(), false, null)
        st.copy(cloudOffer = offer.copy(machines = transform(offer.machines)))
    }
    awaitClaim()
}

/**
 * Requests access, once per computer, for every cloud-backed computer in [list] that has no
 * open session and whose access is none or still pending.
 */
fun AccountStore.askCloudComputers(list: List<CloudComputer>) {
    val s = state.value
    for (c in list) {
        val id = c.computerId
        if (c.cloud == null || store(id) != null) continue
        // A pending access counts only while no access entry is recorded and no access request for
        // this id is in flight.
        val enrolling = c.access == "pending" && id !in s.access && "access:$id" !in s.busy
        if (c.access != "none" && !enrolling) continue
        // The add fails for an id already asked, so each computer is asked at most once while the
        // set holds it.
        if (!askedCloud.add(id)) continue
        requestAccess(c)
    }
}

/**
 * While any machine is preparing or migrating, polls the cloud list every five seconds and
 * refreshes the cloud once a waited-for machine gains a `computerId`. A preparing machine is
 * waited for thirty minutes at most.
 */
private fun AccountStore.awaitClaim() {
    val s = state.value
    val preparing = (s.cloudOffer?.machines.orEmpty())
        .filter { it.preparing || it.migration?.active == true }
        .map { it.cloudComputerId }.toSet()
    if (preparing.isEmpty()) return
    action({
        val api = cloud ?: return@action
        // The thirty-minute cap (1800000 ms) counts from here and applies only to preparing
        // machines. Migrating machines are waited on with no time limit.
        val asked = System.currentTimeMillis()
        while (true) {
            val waiting = (state.value.cloudOffer?.machines.orEmpty())
                .filter {
                    (it.migration?.active == true) ||
                        (it.preparing && System.currentTimeMillis() - asked < 1800000L)
                }
                .map { it.cloudComputerId }.toSet()
            if (waiting.isEmpty()) return@action
            // The first fetch comes five seconds after the wait starts, not right away.
            delay(5000L)
            try {
                mutableState.update { it.copy(cloudOffer = api.cloudComputers()) }
            } catch (error: CloudError) {
                // Transient cloud errors and I/O errors skip this round and polling goes on. Any
                // other cloud error ends the wait.
                if (!error.isTransient) throw error
            } catch (ignored: IOException) {
            }
            val claimed = (state.value.cloudOffer?.machines.orEmpty())
                .any { it.cloudComputerId in waiting && it.computerId != null }
            if (claimed) refreshCloud()
        }
    }, "cloudClaim")
}

/**
 * Records whether the cloud could be reached, as judged by the machines fetch; a cloud that
 * becomes unreachable is reported to analytics.
 */
fun AccountStore.noteCloudUnreachable(unreachable: Boolean) {
    // Returning on an unchanged value means analytics records only the change to unreachable, not
    // every failed fetch.
    if (state.value.cloudUnreachable == unreachable) return
    if (unreachable) Analytics.capture(AnalyticsEvent.CloudUnreachable)
    mutableState.update { it.copy(cloudUnreachable = unreachable) }
}

/**
 * Marks the cloud computer of [machine] as passed and clears the started flag.
 */
fun AccountStore.passCloud(machine: CloudMachine) =
    mutableState.update {
        it.copy(startedCloud = false, passedCloud = it.passedCloud + machine.cloudComputerId)
    }

/**
 * Provisions the account's managed cloud computer when the cloud offer is managed, and calls
 * [created] once the machine is added. Returns whether the action started. [surfaceFailure]
 * shows a failure to the user.
 */
fun AccountStore.provisionManagedCloud(
    created: () -> Unit,
    surfaceFailure: Boolean,
): Boolean = action({
    val api = cloud ?: return@action
    // Lets a running machines fetch finish first.
    actions["cloudMachines"]?.join()
    val offer = try {
        api.cloudComputers()
    } catch (ignored: IOException) {
        return@action
    }
    if (!offer.managed) return@action
    val machine = try {
        api.defaultCloudComputer()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Log.i("Tolvane", "Managed cloud computer provisioning failed: ${cause.message}")
        // A 409 status or a refused key or quota counts as refused. Every other failure counts as
        // failed.
        val outcome = if (
            cause is CloudError &&
                (cause.status == 409 || cause.code == "keyRefused" || cause.code == "quotaExceeded")
        ) {
            CloudCreateOutcome.Refused
        } else {
            CloudCreateOutcome.Failed
        }
        Analytics.capture(AnalyticsEvent.CloudComputerCreated(outcome, "managed"))
        if (surfaceFailure) showError(cause, "cloudManaged")
        return@action
    }
    Analytics.capture(
        AnalyticsEvent.CloudComputerCreated(CloudCreateOutcome.Created, machine.provider),
    )
    // Changing the machines also restarts the claim wait, so a new preparing machine is polled
    // until it is claimed.
    changeMachines { it + machine }
    created()
}, "cloudManaged")

/**
 * Waits until a session for the cloud computer [id] is open, refreshing the cloud every
 * [delayMs] milliseconds while none is open and no error is shown.
 */
suspend fun AccountStore.reachCloudComputer(id: String, delayMs: Long) {
    // If no session is open yet, the first refresh comes only after one delay. The loop ends only
    // when a session opens or the caller is cancelled.
    if (store(id) != null) return
    delay(delayMs)
    while (true) {
        if (store(id) == null && state.value.error == null) refreshCloud()
        if (store(id) != null) return
        delay(delayMs)
    }
}

/**
 * Refreshes the cloud machines, then the cloud, waiting for each to finish.
 */
suspend fun AccountStore.refreshCloudComputers() {
    // The machines are loaded before the cloud list is refreshed.
    refreshCloudMachines()
    actions["cloudMachines"]?.join()
    refreshCloud()
    actions["cloud"]?.join()
}

/**
 * Fetches the cloud's machines into the state, noting whether the cloud could be reached, then
 * waits on any machine still being claimed.
 */
fun AccountStore.refreshCloudMachines() {
    action({
        val api = cloud ?: return@action
        try {
            mutableState.update { it.copy(cloudOffer = api.cloudComputers()) }
            noteCloudUnreachable(false)
        } catch (error: IOException) {
            // A non-transient cloud error means the cloud did answer, so it is marked reachable
            // before the error is rethrown.
            if (error is CloudError && !error.isTransient) {
                noteCloudUnreachable(false)
                throw error
            }
            Log.i("Tolvane", "Cloud computers refresh failed: ${error.message}")
            noteCloudUnreachable(true)
        }
        // The claim wait still runs after a failed fetch, using the offer already held.
        awaitClaim()
    }, "cloudMachines")
}

/**
 * Renames a cloud computer through the cloud and applies the returned record, renaming the
 * host of its open session. Throws on a cloud failure.
 */
suspend fun AccountStore.renameCloudComputer(id: String, name: String) {
    var record = AnalyticsEvent.CloudComputerRenamed(CloudRenameOutcome.Renamed)
    val machine = try {
        val api = cloud ?: throw IllegalArgumentException("Sign in to reach your account.")
        api.renameCloudComputer(id, name)
    } catch (cause: Exception) {
        // Cancellation is passed on without being recorded as a failed rename.
        if (cause !is CancellationException) Analytics.capture(AnalyticsEvent.CloudComputerRenamed(CloudRenameOutcome.Failed))
        throw cause
    }
    Analytics.capture(record)
    changeMachines { list -> list.map { if (it.cloudComputerId == id) machine else it } }
    // Only a session open under the returned computer id gets the new host name.
    store(machine.computerId)?.hostName = machine.name
    refreshCloud()
}

/**
 * Updates a cloud computer through the cloud and applies the returned record. Throws on a
 * cloud failure.
 */
suspend fun AccountStore.updateCloudComputer(id: String) {
    // Without a held record or a provider, this returns quietly and records no analytics.
    val machines = state.value.cloudOffer?.machines ?: return
    val machine = machines.firstOrNull { it.cloudComputerId == id } ?: return
    val provider = machine.provider ?: return
    var record = AnalyticsEvent.CloudComputerUpdated(CloudUpdateOutcome.Started, provider)
    val updated = try {
        val api = cloud ?: throw IllegalArgumentException("Sign in to reach your account.")
        api.updateCloudComputer(id)
    } catch (cause: Exception) {
        if (cause !is CancellationException) {
            val outcome = if (cause is CloudError && (cause.status == 409 || cause.code == "keyRefused" || cause.code == "quotaExceeded")) CloudUpdateOutcome.Refused else CloudUpdateOutcome.Failed
            Analytics.capture(AnalyticsEvent.CloudComputerUpdated(outcome, provider))
        }
        throw cause
    }
    Analytics.capture(record)
    changeMachines { list -> list.map { if (it.cloudComputerId == id) updated else it } }
}

/**
 * Passes the account's view of its computers and its app floor to every open session.
 */
fun AccountStore.shareAccountView() {
    val s = state.value
    for (st in stores.value) st.setAccountView(s.cloudOf(st.id), s.appFloor)
}

fun AccountStore.startedCloud() =
    mutableState.update { it.copy(startedCloud = true) }
