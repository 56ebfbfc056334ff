/*
 * Sends the new computer name as a setComputerName command tagged computerName, with no local
 * update or failure handling.
 */
package com.bralafen.android

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ComputerNameSetter(
    private val receiver: AppStore
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        receiver.command("setComputerName", buildJsonObject { put("name", name) }, "computerName")
    }
}
