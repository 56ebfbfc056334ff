/*
 * Runs the three plugin queries concurrently in one scope.
 */
package com.bralafen.android

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement

suspend fun AppStore.fetchPluginItems(): Triple<JsonElement, JsonElement, JsonElement> = coroutineScope {
  val c = async { refreshPluginsConnectors() }
  val installed = async { refreshPluginsInstalled() }
  val all = async { refreshPluginsAll() }
  // The order is connectors, installed, all; a failure in any one cancels the others.
  Triple(c.await(), installed.await(), all.await())
}
