package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * A backend's model catalog as the computer reports it (agentModels): its models and permission
 * modes, the agent's default model and the one currently in use.
 */
@Serializable
data class AgentModels(
    val models: List<AgentModel> = emptyList(),
    val modes: List<AgentMode>? = null,
    val agentDefault: AgentModel? = null,
    val currentModelId: String? = null,
    val providerModelIds: Boolean? = null,
    val defaultModelOptions: Boolean? = null,
    val fastMode: Boolean? = null,
) {
    /**
     * The model picker's choices: the agent default first with a null id, then the other models;
     * a [modelId] the catalog doesn't list is kept as a choice of its own. On DSH the names are
     * the labels [dshModelLabel] gives.
     */
    fun options(modelId: String?, dsh: Boolean): List<ModelChoice> {
        val choices = ArrayList<ModelChoice>()
        val default = agentDefault
        if (default != null) {
            choices.add(ModelChoice(null, if (dsh) dshModelLabel(this, null) ?: default.name else default.name, default.description))
        }
        models.filter { it.id != default?.id }.mapTo(choices) { model ->
            ModelChoice(model.id, if (dsh) dshModelLabel(this, model.id) ?: model.name else model.name, model.description)
        }
        if (modelId != null && modelId != default?.id && models.none { it.id == modelId }) {
            choices.add(ModelChoice(modelId, dshModelLabel(null, modelId) ?: modelId, null))
        }
        return choices
    }
}
