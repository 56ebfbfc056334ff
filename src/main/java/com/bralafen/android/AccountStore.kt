package com.bralafen.android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralafen.android.core.Computer
import com.bralafen.android.core.WidgetComputer
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ComputerHello
import unnamed.gv0
import unnamed.wt2

internal class AccountStore(
  application: Application,
) : AndroidViewModel(application) {
  internal val mutableState = MutableStateFlow(AccountContext(state = NativeAccounts.state.value))
  internal val transitions = Mutex()
  internal val actions = ConcurrentHashMap<String, Job>()
  internal var local = LocalStore(application, "local")
  internal var cloud: ContextStore? = null

  @OptIn(ExperimentalCoroutinesApi::class)
  val computerStates = mutableState
    .flatMapLatest { context ->
      val computers = context.computers
      val flows = computers.map { instance -> local.computerState(instance.id) }
      // combine over an empty list never emits, so an empty map is supplied directly; otherwise
      // the flow would stay at its initial value.
      if (flows.isEmpty())
        flowOf(emptyMap<String, AppState>())
      else {
        combine(flows) { states: Array<AppState> ->
          buildMap(states.size) {
            // combine keeps the order of its input flows, so each index lines up with the computer
            // at that index in the same snapshot.
            states.forEachIndexed { index: Int, value: AppState ->
              put(computers[index].id, value)
            }
          }
        }
      }
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = emptyMap(),
    )

  init {
    viewModelScope.launch {
      withContext(gv0.W) {
        AppTouches.splitSwitch(getApplication<Application>())
      }
      // The first load takes the same lock as later transitions, so an early account update cannot
      // interleave with it.
      transitions.withLock {
        loadContext(null)
      }
      NativeAccounts.observe(viewModelScope) { state ->
        mutableState.update { it.copy(state = state) }
        // Context changes wait until the account state reports ready.
        if (!state.ready)
          return@observe
        transitions.withLock {
          val subject = OfficialAccount.state.value.session?.subject(OfficialAccount.config)
          // A missing subject maps to the signed-out "local" context; any other mismatch means the
          // account changed, so the old cloud store is dropped before the new context loads.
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

  // Runs the operation as a tracked job; the key leaves the busy set however the job ends.
  private fun action(key: String, operation: suspend () -> Unit) {
    val job = viewModelScope.launch {
      try {
        operation()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        showError(e, key)
      } finally {
        actions.remove(key)
        mutableState.update { it.copy(busy = it.busy - key) }
      }
    }
    actions[key] = job
  }

  internal fun showError(error: Exception, key: String) {
    mutableState.update { it.copy(error = error.message) }
  }

  private suspend inline fun retireContext() {
    withContext(wt2.V) {
      cloud = null
    }
  }

  private suspend fun adoptSignedOut(): LocalStore.Adoption? {
    val adopted = withContext(wt2.V) {
      val signedOut = LocalStore(getApplication(), "local")
      local.adopt(signedOut)?.also {
        // The image cache is deleted only when adopt returns a result.
        File(getApplication<Application>().cacheDir, "bralafen-images-" + signedOut.referenceId).deleteRecursively()
      }
    }
    return adopted
  }

  internal suspend fun loadContext(cloudSubject: String?) {
    local = withContext(wt2.V) {
      LocalStore(getApplication(), cloudSubject ?: "local")
    }
    if (cloudSubject != null) configureCloud(cloudSubject)
  }

  suspend fun configureCloud(cloudSubject: String) {
    cloud = withContext(wt2.V) {
      ContextStore(
        application = getApplication(),
        parentScope = viewModelScope,
        contextId = cloudSubject,
      )
    }
  }

  internal suspend fun close(id: String) {
    // Holding the lock keeps a context switch from replacing the store mid-delete.
    transitions.withLock {
      val computers = local.computers.filterTo(ArrayList()) { it.id != id }
      withContext(wt2.V) {
        local.saveComputers(computers)
        AppTouches.deleteMirror(local.directory, id)
        AppTouches.delete(local.directory, id)
      }
    }
  }

  private class WidgetSource(
    private val paired: Boolean,
    val computers: List<WidgetComputer>,
    private val usageComputer: Computer?,
    val usage: ComputerHello?,
  ) {
    override fun toString(): String = "WidgetSource(paired=$paired, computers=$computers, usageComputer=$usageComputer, usage=$usage)"

    /**
     * Uses the same four fields as equals, so equal sources hash alike.
     */
    override fun hashCode(): Int = ((paired.hashCode() * 31 + computers.hashCode()) * 31 + (usageComputer?.hashCode() ?: 0)) * 31 + (usage?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = this === other || other is WidgetSource && paired == other.paired && computers == other.computers && usageComputer == other.usageComputer && usage == other.usage
  }
}
