/*
 * Keeps one account context per signed-in subject, or a "local" context when signed out, and
 * publishes it as `state`. It also keeps an `AppStore` for each of that context's computers in
 * `stores`. Loading a context builds a fresh `LocalStore`, reads the saved computers and settings
 * on the IO dispatcher, and replaces the whole `AccountContext`. It then opens a store per
 * computer and starts collectors in `contextScope`. Context switches run under the `transitions`
 * mutex and edits to the computer list run under `computerChanges`. UI operations go through
 * `action` or `sessionAction`, and their failures are reported through `showError`.
 */
package com.bralafen.android

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.Computer
import com.bralafen.android.core.DeviceCertificate
import com.bralafen.android.core.WidgetOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import com.bralafen.android.core.WidgetComputer
import java.io.File
import unnamed.ComputerHello
import unnamed.gv0
import unnamed.wt2
import com.bralafen.android.core.UsageReport
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject

class AccountStore(application: Application) : AndroidViewModel(application) {
    /**
     * Replaced by each `loadContext`, so other code must read it again after a switch rather than
     * keep an old reference.
     */
    internal var local = LocalStore(application = application, contextId = "local")
        private set
    /**
     * A supervisor child of the view model's job, so one failing context coroutine doesn't cancel
     * its siblings, while clearing the view model still cancels all of them.
     */
    internal var contextJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    /**
     * Uses `Main.immediate`, so a launch made from the main thread starts running at once rather
     * than after a dispatch.
     */
    internal var contextScope: CoroutineScope = CoroutineScope(contextJob + Dispatchers.Main.immediate)
    /**
     * Held across a whole context switch, so a retire and the following load never interleave with
     * another switch.
     */
    internal val transitions = Mutex()
    /**
     * Serializes read-filter-save edits of the saved computer list, so two edits can't each drop
     * the other's change.
     */
    internal val computerChanges = Mutex()
    internal var cloud: CloudClient? = null
    internal var deviceCertificate: DeviceCertificate? = null
    internal var widgetOwner: WidgetOwner? = null
    private var foreground = false
    internal var linkJob: Job? = null
    internal var pairingJob: Job? = null
    private var sessionJob: Job? = null
    internal val activityOwnerId = UUID.randomUUID().toString()
    internal val joining = ConcurrentHashMap.newKeySet<String>()
    /**
     * Running `action` jobs keyed by their label; there is at most one job per label, because
     * `action` refuses a label that is already busy.
     */
    internal val actions = LinkedHashMap<String, Job>()
    internal val mutableState = MutableStateFlow(AccountContext())
    val state = mutableState.asStateFlow()
    internal val mutableStores = MutableStateFlow<List<AppStore>>(emptyList())
    val stores = mutableStores.asStateFlow()

    // The state of every open computer, keyed by its id.
    @OptIn(ExperimentalCoroutinesApi::class)
    val computerStates: StateFlow<Map<String, AppState>> = mutableStores
        .flatMapLatest { current ->
            if (current.isEmpty()) {
                flowOf(emptyMap())
            } else {
                // Pairs ids with states by list position. For example, stores [a, b] give {a:
                // stateA, b: stateB}. The map is emitted again whenever any store's state changes.
                combine(current.map { it.state }) { states -> current.map { it.id }.zip(states).toMap() }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    internal val askedCloud = LinkedHashSet<String>()
    internal val application: Application get() = getApplication()

  init {
    viewModelScope.launch {
      withContext(gv0.W) {
        AppTouches.splitSwitch(getApplication<Application>())
      }
      // The signed-out context is loaded first, before account state is observed.
      transitions.withLock {
        loadContext(null)
      }
      NativeAccounts.observe { state ->
        mutableState.update { it.copy(account = state) }
        // The account state is recorded even before it is ready, but no context switch happens
        // until it is.
        if (!state.ready)
          return@observe
        transitions.withLock {
          val subject = OfficialAccount.state.value.session?.subject(OfficialAccount.config)
          // A missing subject maps to the "local" context. For example, subject "u1" while "local"
          // is loaded retires the local context and loads "u1"; the same subject again only sets
          // up the cloud if it is still missing.
          if ((subject ?: "local") != local.contextId) {
            retireContext()
            loadContext(subject)
          } else if (cloud == null && subject != null) {
            configureCloud(subject)
            refreshCloud()
          }
        }
      }
    }
  }

    private suspend fun publishUsage(store: AppStore) {
        val owner = widgetOwner
        // Usage is published only for the computer currently selected in the account context, and
        // only when the context has a widget owner.
        if (owner == null || state.value.currentComputerId != store.id) return
        val value = store.state.value
        withContext(Dispatchers.IO) { owner.publish(value) }
        AppTouches.update()
    }

    // Returns whether the moved pairings need their codes scanned again.
    private suspend fun adoptSignedOut(): Boolean {
        try {
            val adoption = withContext(Dispatchers.IO) { local.adoptSignedOut() }
            if (adoption == null) return false
            // Nothing moved means nothing to report and nothing to rescan.
            if (adoption.computers == 0) return false
            Analytics.capture(AnalyticsEvent.SignedOutPairingsMoved(adoption.computers, adoption.keys))
            // Only the `Rescan` outcome asks for codes to be scanned again; any failure is logged
            // and treated as no rescan, so it never aborts loading the context.
            return adoption.keys == MovedKeys.Rescan
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("Bralafen", "Couldn't move the signed-out pairings", error)
            return false
        }
    }

    private suspend fun configureCloud(ownerId: String) {
        val identity = withContext(Dispatchers.IO) { local.deviceIdentity() }
        // The token is fetched per request through the owner id captured here, so a client belongs
        // to exactly one account.
        cloud = CloudClient(identity) { NativeAccounts.token(ownerId) }
        mutableState.update { current -> current.copy(cloudClient = cloud) }
    }

    // Keeps the stores in the order of the account's computers.
    internal fun sortStores() {
        val order = state.value.computers.map { it.id }
        // `indexOf` gives -1 for an id that isn't in the account's computers, so such stores sort
        // ahead of all listed ones; `sortedBy` is stable, so their relative order is kept.
        mutableStores.update { current -> current.sortedBy { order.indexOf(it.id) } }
    }

    fun setForeground(value: Boolean) {
        foreground = value
        // Push delivery stays in foreground mode while any store has an active voice session, even
        // when the app is in the background.
        val voice = value || stores.value.any { it.state.value.voice != null }
        PushDelivery.setForeground(voice)
        stores.value.forEach { it.setForeground(value) }
        if (value) {
            viewModelScope.launch { AppTouches.stopWorker() }
        }
        if (value && !state.value.loading) refreshCloud()
        // Going to the background cancels any running pairing job.
        if (!value) pairingJob?.cancel()
    }

    internal fun action(operation: suspend () -> Unit, label: String): Boolean {
        // A second call with a busy label, or any call during loading, returns false and launches
        // nothing.
        if (state.value.loading || label in state.value.busy) return false
        mutableState.update { current ->
            current.copy(busy = current.busy + label, error = null, failedAction = null)
        }
        // Started lazily so the job is in `actions` before its body can run. With
        // `Main.immediate`, an eager start could run the body, including its finally block, before
        // the map entry is written.
        val job = contextScope.launch(start = CoroutineStart.LAZY) {
            try {
                operation()
            } catch (error: Exception) {
                showError(error = error, label = label)
            } finally {
                // Throws if the job was cancelled, so the busy label and the `actions` entry are
                // cleared here only after a normal or failed run.
                currentCoroutineContext().ensureActive()
                mutableState.update { current -> current.copy(busy = current.busy - label) }
                actions.remove(label)
            }
        }
        actions[label] = job
        job.start()
        return true
    }

    /**
     * Clears both the saved "without account" choice and the in-memory flag.
     */
    fun backToWelcome() {
        setWithoutAccountChosen()
        mutableState.update { current -> current.copy(withoutAccount = false) }
    }

    fun clearError() {
        mutableState.update { current -> current.copy(error = null, failedAction = null) }
        stores.value.forEach { it.clearError() }
    }

    /**
     * Does nothing for an unknown id. The store leaves the visible list before it is retired, and
     * the saved list is rewritten under `computerChanges`.
     */
    internal suspend fun close(id: String) {
        val store = store(id) ?: return
        val hadBot = store.state.value.selectedBot != null
        mutableStores.update { current -> current.filter { it.id != id } }
        if (hadBot) {
            mutableState.update { current -> current.copy(showHome = true) }
        }
        store.retire()
        computerChanges.withLock {
            val computers = state.value.computers.filter { it.id != id }
            withContext(Dispatchers.IO) {
                local.forgetComputer(id)
                local.saveComputers(computers)
            }
            mutableState.update { current -> current.copy(computers = computers) }
        }
    }

    internal suspend fun loadContext(ownerId: String?) {
        try {
            AppTouches.stopWorker()
            // From here on, every read and write goes to the new context's storage. "local" is the
            // context id when there is no owner.
            local = LocalStore(application = getApplication(), contextId = ownerId ?: "local")
            // Pairings made without an account move into the account's store.
            val rescan = if (ownerId == null) {
                false
            } else {
                // Signing in clears the saved "continue without account" choice before the
                // signed-out pairings are moved.
                setWithoutAccountChosen()
                adoptSignedOut()
            }
            widgetOwner = withContext(Dispatchers.IO) { local.widgetOwner() }
            PushDelivery.activate(getApplication(), ownerId)
            val computers = withContext(Dispatchers.IO) { local.computers() }
            val complete = withContext(Dispatchers.IO) { local.pairingComplete() }
            val last = withContext(Dispatchers.IO) { local.lastComputerId() }
            val lead = withContext(Dispatchers.IO) { local.leadComputerId() }
            val shared = withContext(Dispatchers.IO) { shareRecipients() }
            val certificates = withContext(Dispatchers.IO) { teamCertificates() }
            // Replaces the whole context. Only `account` and the incremented `generation` carry
            // over; every other field not passed here takes its `AccountContext` default.
            mutableState.update { current ->
                AccountContext(
                    contextId = local.referenceId,
                    generation = current.generation + 1,
                    account = current.account,
                    teamCertificates = certificates,
                    tasks = getApplication<Application>().getSharedPreferences("bralafen-push", 0)
                        .getBoolean("tasks", true),
                    setupComplete = complete || computers.isNotEmpty() || Analytics.onboarded,
                    withoutAccount = ownerId == null && getApplication<Application>()
                        .getSharedPreferences("bralafen-account", 0)
                        .getBoolean("without_account", false),
                    computers = computers,
                    shortcutLeadComputer = lead,
                    shareRecipients = shared,
                    lastComputerId = last,
                    error = if (rescan) {
                        "This account already has its own key on this phone. Scan the code of each computer you paired without an account again; your messages are kept."
                    } else {
                        null
                    },
                )
            }
            // One computer that fails to open sets the error and the loop moves on to the next;
            // cancellation still stops the load.
            for (computer in computers) {
                try {
                    open(computer)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    mutableState.update { current ->
                        current.copy(error = error.message ?: "Couldn't open ${computer.name}.")
                    }
                }
            }
            withContext(Dispatchers.IO) { local.prune() }
            withContext(Dispatchers.IO) { retainPendingAttachments() }
            // The cloud client is created only after the stores are open, and only for a signed-in
            // owner.
            if (ownerId != null) configureCloud(ownerId)
            mutableState.update { current -> current.copy(loading = false) }
            // These collectors live in `contextScope`, so they run for as long as this context's
            // job does.
            widgetOwner?.let { owner ->
                contextScope.launch { state.collect { context -> owner.sync(context.computers) } }
            }
            contextScope.launch {
                state.collect { context -> publishTalkShortcut(context.lastComputerId != null) }
            }
            refreshCloud()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // `showError` also ends loading; the account switch is marked as finished as well, so
            // the UI isn't left waiting.
            showError(error, null)
            mutableState.update { current -> current.copy(switchingAccount = false) }
        }
    }

    internal fun noteActive(id: String) {
        // Repeated calls for the same computer skip both the state update and the disk write.
        if (state.value.lastComputerId == id) return
        mutableState.update { current -> current.copy(lastComputerId = id) }
        contextScope.launch(Dispatchers.IO) { local.setLastComputerId(id) }
    }

    override fun onCleared() {
        // A new IO scope is used because `viewModelScope` is already cancelled when `onCleared`
        // runs.
        stores.value.forEach { it.close(CoroutineScope(Dispatchers.IO)) }
    }

    internal suspend fun open(computer: Computer) {
        // The context is read once, so the store gets the context id, generation and account view
        // as they were when opening began.
        val context = state.value
        val store = AppStore(
            getApplication(),
            local,
            computer,
            context.contextId,
            context.generation,
            contextJob,
            ::saveComputer,
            { active ->
                stores.value.forEach { existing -> if (existing !== active) existing.openBot(null) }
                // Activating one store closes the bot view on all other stores, hides home and
                // records this computer as the last active one.
                mutableState.update { current -> current.copy(showHome = false) }
                noteActive(active.id)
            },
            ::publishUsage,
        )
        store.open()
        store.setAccountView(context.cloudOf(computer.id), context.appFloor)
        // Any store with the same computer id is dropped first, so reopening a computer replaces
        // its store instead of duplicating it.
        mutableStores.update { current -> current.filter { it.id != computer.id } + store }
        sortStores()
        // A store opened while the app is in the foreground is told so at once; otherwise it only
        // learns this on the next `setForeground`.
        if (foreground) store.setForeground(true)
    }

    fun openBot(destination: BotDestination?) {
        mutableState.update { current -> current.copy(showHome = false) }
        // Only the store matching the destination's computer gets the bot id; every other store,
        // and every store when the destination is null, receives null.
        stores.value.forEach { store ->
            val botId = if (destination != null && store.id == destination.computerId) destination.botId else null
            store.openBot(botId)
        }
    }

    internal fun sessionAction(operation: suspend () -> Unit) {
        // Calls made while a session operation is still running are dropped, not queued.
        if (sessionJob?.isActive == true) return
        sessionJob = viewModelScope.launch {
            try {
                operation()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                showError(error, null)
            }
        }
    }

    internal fun setWithoutAccountChosen() {
        getApplication<Application>().getSharedPreferences("bralafen-account", 0).edit()
            .putBoolean("without_account", false).apply()
    }

    internal fun showError(error: Exception, label: String?) {
        // An update-required error is shown as `updateRequired` instead of a normal error, and no
        // failed action is recorded.
        if (error is CloudError && error.code == "appUpdateRequired") {
            mutableState.update { current -> current.copy(updateRequired = error.message, loading = false) }
            shareAccountView()
            return
        }
        mutableState.update { current ->
            current.copy(
                loading = false,
                error = error.message ?: "Couldn't complete the action.",
                failedAction = label,
            )
        }
    }

    /**
     * A null id returns null; otherwise the first store with that id, or null if none matches.
     */
    fun store(id: String?): AppStore? {
        if (id == null) return null
        return stores.value.firstOrNull { it.id == id }
    }

    fun syncPush() {
        stores.value.forEach { store -> store.syncPush() }
    }

  fun observeShortcut() {
    viewModelScope.launch {
      // Publishes only after loading ends and only when "has any computers" flips. For example,
      // the sequence 0, 2, 3 computers publishes false and then true once.
      state.filterNot { it.loading }.map { it.computers.isNotEmpty() }.distinctUntilChanged().collect { ready ->
        withContext(Dispatchers.IO) { publishTalkShortcut(ready) }
      }
    }
  }

  private suspend fun onWidgetSource(value: WidgetSource) {
    try {
      // Decoding runs on the IO dispatcher. A decoding failure is caught below and shown as the
      // widget error; cancellation is rethrown.
      val accepted = withContext(Dispatchers.IO) {
        // A source without usage data is read as an empty report.
        wireJson.decodeFromJsonElement(UsageReport.`$serializer`.INSTANCE, value.usage ?: JsonObject(emptyMap()))
        false
      }
      if (!accepted) return
      AppTouches.update()
    }
    catch (error: CancellationException) {
      throw error
    }
    catch (_: Exception) {
      mutableState.update { current ->
        current.copy(
          error = "Couldn't update widgets. Open State and try again.",
        )
      }
    }
  }

  private fun combineWidgets(
    account: AccountContext,
    widgets: Map<*, *>,
  ) = Pair(account, widgets)

    /**
     * Asks the official account to refresh; this overload doesn't change the foreground flag.
     */
    fun setForeground() {
        viewModelScope.launch {
            OfficialAccount.refreshNow()
        }
    }

    // Stores missing from the order go last.
    fun sortStores(list: List<AppStore>, order: ArrayList<String>): List<AppStore> {
        return list.sortedBy {
            // Missing ids map to `Int.MAX_VALUE` and sort last, keeping their order. For example,
            // order [a, b] and list [x, b, a] give [a, b, x].
            val j = order.indexOf(it.id)
            if (j < 0) Int.MAX_VALUE else j
        }
    }

  /**
   * Compares by value: two sources are equal when all four fields are equal, with null fields
   * equal only to null.
   */
  private class WidgetSource(
    private val paired: Boolean,
    val computers: List<WidgetComputer>,
    private val usageComputer: Computer?,
    val usage: ComputerHello?,
  ) {
    override fun toString(): String = "WidgetSource(paired=$paired, computers=$computers, usageComputer=$usageComputer, usage=$usage)"

    /**
     * Combines the four fields with multiplier 31 and hashes null fields as 0, which matches
     * `equals`.
     */
    override fun hashCode(): Int = ((paired.hashCode() * 31 + computers.hashCode()) * 31 + (usageComputer?.hashCode() ?: 0)) * 31 + (usage?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = this === other || other is WidgetSource && paired == other.paired && computers == other.computers && usageComputer == other.usageComputer && usage == other.usage
  }
}
