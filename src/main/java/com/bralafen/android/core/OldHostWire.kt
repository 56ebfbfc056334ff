package com.bralafen.android.core

/**
 * Host call translation for older computers. Task-style calls and bot calls
 * also carry their fields under the older names; thread entry lookups are
 * renamed for hosts below 2.51.0.
 */

private val TASK_CALLS =
  setOf("send", "steer", "unqueue", "workFirst", "workCutIn", "dropWork", "stopWork", "retryWork")

/** Map one new-vocabulary call to what an older host expects. */
fun hostCallFor(
  compatReleaseName: String?,
  method: String,
  params: Params,
): Pair<String, Params> {
  // Only this call is renamed by host release; a null release keeps the new name and fields.
  if (method == "threadEntries") {
    if (compatReleaseName != null && Pcm.isBelow(compatReleaseName, "2.51.0")) {
      // Hosts below 2.51.0 get taskId in place of threadId, which is dropped rather than sent
      // under both names.
      return "taskEntries" to Params(params - "threadId" + oldNames(params, "threadId" to "taskId"))
    }
    return method to params
  }
  // Task calls keep their name and send taskId both as itself and as itemId, so older and newer
  // hosts can each read it.
  if (method in TASK_CALLS) return method to Params(params + oldNames(params, "taskId" to "itemId"))
  if (method == "updateBot" || method == "createBot") return method to Params(
    params + oldNames(
      params,
      "maxThreads" to "maxAgents",
      "threadWorktrees" to "taskWorktrees",
    ),
  )
  return method to params
}

/** Copies each present field of [params] under its older name. */
private fun oldNames(
  params: Params,
  vararg pairs: Pair<String, String>,
) = pairs
  .mapNotNull { (new, old) -> params[new]?.let { old to it } }
  .toMap()

/**
 * Renames an older computer's entry fields: the `task` header becomes
 * `thread` and the `item` entry becomes `task`. Returns the entry itself
 * when nothing was renamed.
 */
fun Entry.threadNamed(): Entry {
  var named = data
  val task = named["task"] as? Params
  if (task != null || named.containsKey("item")) {
    val rest = if (task == null) named - "item" else named - "item" - "task" + ("thread" to task)
    val item = named["item"]
    // The renamed item is added first, so a key of the same name in rest wins.
    named = Params(listOfNotNull(item?.let { "task" to it }).toMap() + rest)
  }
  // When neither key was present, named is still the same object as data, so this entry is
  // returned without a copy.
  return if (named === data) this else copy(data = named)
}
