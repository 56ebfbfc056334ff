/*
 * Shows a one-line summary of the agent's model, option values and fast mode, which expands into
 * either a searchable model list or per-option controls. The model catalog for the backend is
 * fetched through `load` whenever the computer, backend, connection or a reload counter changes.
 * Catalog, loading flag and error text are keyed on `backend`, so switching backend resets them.
 * The picker keeps no selection of its own: every change goes out through `onSelectionChange` as a
 * model id plus an option map, and the caller feeds it back through `modelId` and `optionValues`.
 */
package com.bralafen.android

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AgentModels
import com.bralafen.android.core.Bot
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.Pcm
import com.bralafen.android.design.CardStyle
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.LocalCardStyle
import com.bralafen.android.design.Motion
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.ScrollEdges
import com.bralafen.android.design.SegmentedChoice
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.hex
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException

/**
 * Closed shows only the summary row, Models shows search, list and custom entry, and Reasoning
 * shows option controls and the fast mode switch.
 */

@Composable
fun AgentModelPicker(
  state: AppState,
  load: suspend (String) -> AgentModels,
  backend: String,
  modelId: String?,
  optionValues: Map<String, String>,
  fastMode: Boolean,
  capabilities: Bot?,
  onSelectionChange: (String?, Map<String, String>) -> Unit,
  onFastModeChange: ((Boolean) -> Unit)?,
  onRefresh: () -> Unit,
  extraContent: @Composable () -> Unit,
) {
  // Any state other than Ready counts as offline and blocks loading.
  val online = state.actualConnection is LinkState.Ready
  var catalog by remember(backend) { mutableStateOf<AgentModels?>(null) }
  var loading by remember(backend) { mutableStateOf(false) }
  var failure by remember(backend) { mutableStateOf<String?>(null) }
  // Bumping this counter is the only way to rerun the load when the other effect keys are
  // unchanged.
  var reload by remember(backend) { mutableIntStateOf(0) }

  // A change to any key cancels the running load and starts over, so state is cleared first to
  // keep an old spinner or error from showing.
  LaunchedEffect(state.computer.id, backend, online, reload) {
    failure = null
    loading = false
    // The custom backend has no catalog, and the model id is typed by hand.
    if (backend == "custom") return@LaunchedEffect
    if (!online) {
      failure = "Connect to this computer to load its models. You can still enter a model ID."
      return@LaunchedEffect
    }
    loading = true
    try {
      catalog = load(backend)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      failure = "Couldn't load models: " + (e.message ?: "Try again.")
    } finally {
      loading = false
    }
  }

  // Not keyed on backend, so the panel stays open across backend switches.
  var stage by remember { mutableStateOf(PickerStage.Closed) }
  var query by remember { mutableStateOf("") }

  val isDSH = backend == "dsh"
  // Snapshot read by the click lambdas below, so each click toggles from the stage that was on
  // screen.
  val current = stage
  val agentDefault = catalog?.agentDefault
  // Both null and the agent default's id count as "default"; for example, with a default id "a", a
  // modelId of "a" selects the default and leaves customModel empty.
  val modelDefaultSelected = modelId in setOf(null, agentDefault?.id)
  // Text of an explicitly chosen model; empty while the agent default is in use
  val customModel = if (modelDefaultSelected) "" else modelId.orEmpty()
  // Lookup order is the explicit id, then the agent default, then the catalog's current model;
  // with no catalog this is null.
  val selectedModel = catalog?.models?.firstOrNull { it.id == (modelId ?: agentDefault?.id ?: catalog?.currentModelId) }
  // A default selection shows options only when the catalog sets defaultModelOptions; otherwise
  // the list is empty.
  val options = selectedModel?.options.orEmpty().takeIf {
    !modelDefaultSelected || catalog?.defaultModelOptions == true
  }.orEmpty()
  // A null catalog id becomes "", and a click turns it back into null. With no catalog, the only
  // entry is the current modelId, and only if Pcm gives it a label.
  val modelChoices = catalog?.options(modelId, isDSH)?.map { it.name to (it.id ?: "") }
    ?: listOfNotNull(modelId?.let { id -> Pcm.dshModelLabel(null, id)?.let { it to id } })
  // True when the catalog offers nothing besides the agent default and Pcm has no label for it;
  // this unlocks the free-text model field.
  val customOnly = catalog?.models.orEmpty().none { it.id != agentDefault?.id } &&
    Pcm.dshModelLabel(catalog, null) == null
  val selectedModelLabel = Pcm.dshModelLabel(catalog, modelId) ?: tr("Model")
  // Each option adds the name of its chosen or default value, and options whose value matches no
  // entry are dropped, giving for example "Model · High · Fast".
  val summaryParts = listOf(selectedModelLabel) +
    options.mapNotNull { option ->
      option.values.firstOrNull { it.id == (optionValues[option.id] ?: option.default) }?.name
    } +
    listOfNotNull(if (fastMode) tr("Fast") else null)
  val summary = summaryParts.joinToString(" · ")
  val expandedLabel = tr(if (current == PickerStage.Closed) "Collapsed" else "Expanded")

  Column(
    Modifier.fillMaxWidth().animateContentSize(Motion.LayoutSize),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Row(
      modifier = Modifier.fillMaxWidth()
        .clickable {
          query = ""
          // Opening jumps to the option controls, not the list, and clears the query so the list
          // starts unfiltered.
          stage = if (current == PickerStage.Closed) PickerStage.Settings else PickerStage.Closed
        }
        .semantics { stateDescription = expandedLabel }
        .padding(vertical = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Crossfade(summary, Modifier.weight(1f), Motion.fade(), label = "Agent summary") { Text(it) }
      Symbol(
        if (current == PickerStage.Closed) "chevron.down" else "chevron.up",
        size = 12.dp,
        tint = pair(0x626262, 0xABABAB),
      )
    }

    if (current != PickerStage.Closed) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Toggles between the model list and the option controls.
        LinkButton(
          selectedModelLabel,
          Modifier.weight(1f),
          onClick = {
            query = ""
            stage = if (current == PickerStage.Models) PickerStage.Settings else PickerStage.Models
          },
        )
      }
      extraContent()
      if (current == PickerStage.Models) {
        Row(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Box(Modifier.weight(1f)) {
            PlainTextField(
              query,
              { query = it },
              placeholder = "Search models",
              singleLine = true,
            )
          }
          if (loading) {
            Spinner(12.dp)
          } else {
            // Calls the caller's refresh and bumps `reload`, so the effect reruns even when
            // nothing else changed.
            IconButton(
              if (failure == null) "Refresh model list" else "Retry model list",
              "arrow.clockwise",
              onClick = {
                onRefresh()
                reload++
              },
            )
          }
        }
        // Matches the query against the id, not the display name; an empty query keeps every
        // entry.
        val choices = modelChoices.filter { it.second.contains(query, ignoreCase = true) }
        val scroll = rememberScrollState()
        // The edge colour is picked to match the current card style.
        val edge = if (LocalCardStyle.current == CardStyle.Outlined) {
          pair(0xFCFCFC, 0x141414)
        } else {
          pair(0xF4F4F4, 0x202020)
        }
        ScrollEdges(scroll, Modifier.heightIn(max = 180.dp), edge) {
          Column(Modifier.verticalScroll(scroll)) {
            choices.forEach { (name, id) ->
              LinkButton(
                if (id == customModel) "$name ✓" else name,
                onClick = {
                  onSelectionChange(id.ifEmpty { null }, emptyMap())
                  query = ""
                  stage = PickerStage.Settings
                },
              )
            }
          }
        }
        // Always shown for the custom backend; otherwise shown only after loading ends with a
        // catalog that offers no real choice.
        if (current == PickerStage.Models && (backend == "custom" || !loading && customOnly)) {
          PlainTextField(
            customModel,
            { onSelectionChange(it, emptyMap()) },
            placeholder = "Model",
            singleLine = true,
          )
        }
      }

      // Option controls are hidden while the model list is open.
      for (option in if (current != PickerStage.Models) options else emptyList()) {
        if (option.isReasoning) {
          // The slider gets the explicit value or null, and a change merges the new value into the
          // map without touching other options.
          ReasoningSlider(option, optionValues[option.id]) { onSelectionChange(modelId, if (it == null) optionValues - option.id else optionValues + (option.id to it)) }
        } else {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(option.name, Modifier.weight(1f), color = pair(0x626262, 0xABABAB), style = Type.Caption)
            val default = option.values.firstOrNull { it.id == option.default }?.name
            // With default "High" and no explicit value, this reads "Default · High ✓".
            val defaultText = "Default" + (if (default != null) " · $default" else "") +
              (if (optionValues[option.id] == null) " ✓" else "")
            LinkButton(
              defaultText,
              style = Type.Caption,
              onClick = { onSelectionChange(modelId, optionValues - option.id) },
            )
          }
          if (option.values.isNotEmpty()) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
              SegmentedChoice(
                optionValues[option.id] ?: option.default ?: "",
                option.values.map { it.id to it.name },
                { onSelectionChange(modelId, optionValues + (option.id to it)) },
                Modifier.width((option.values.size * 75).dp),
              )
            }
          }
        }
      }

      if (current != PickerStage.Models) {
        // The selected model's options error shows only outside the list stage.
        selectedModel?.optionsError?.let { Text(it, color = hex(0xF0A030), style = Type.Caption) }
      }
      failure?.let { Text(it, color = hex(0xF0A030), style = Type.Caption) }

      if (onFastModeChange != null && current != PickerStage.Models) {
        // The switch shows when the catalog offers fast mode on a non-custom backend, when fast
        // mode is already on so it can be turned off, or when capabilities for this same backend
        // ask for it.
        if ((backend != "custom" && catalog?.fastMode == true) || fastMode ||
          (capabilities != null && capabilities.backend == backend && capabilities.fastModeShown)
        ) {
          SwitchRow(
            "Fast mode",
            capabilities?.fastModeRefusal ?: "",
            fastMode,
            onFastModeChange,
          )
        }
        Text(
          tr("Changing the model starts a new agent session. Chat history is kept."),
          color = pair(0x626262, 0xABABAB),
          style = Type.Caption,
        )
      }
    }
  }
}
