package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.Entry

/** Persists the edited handoff, dismisses the editor on success and clears the saving flag. */
suspend fun saveHandoff(
  store: AppStore,
  entry: Entry,
  trimmed: String,
  dismiss: () -> Unit,
  saving: MutableState<Boolean>,
) {
  if (store.editHandoff(entry, trimmed)) dismiss()
  // Cleared on failure too, so the editor can try saving again.
  saving.value = false
}
