package com.bralafen.android

import com.bralafen.android.core.UsageReport
import com.bralafen.android.core.wireJson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class AccountStore {
  fun observeShortcut() {
    scope.launch {
      // Loading states are skipped, so the shortcut is applied only when the computer list settles
      // empty or non-empty, and again only when that changes.
      state.filterNot { it.loading }.map { it.computers.isNotEmpty() }.distinctUntilChanged().collect { ready ->
        withContext(Dispatchers.IO) { applyShortcut(ready) }
      }
    }
  }

  private suspend fun onWidgetSource(value: WidgetSource) {
    try {
      val accepted = withContext(Dispatchers.IO) {
        // A source without usage data is read as an empty report.
        wireJson.decodeFromJsonElement(UsageReport.serializer(), value.usage ?: JsonObject(emptyMap()))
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
}
