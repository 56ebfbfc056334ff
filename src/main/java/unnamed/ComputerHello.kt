package unnamed

/** kotlinx.serialization's JsonObject. */
typealias ComputerHello = kotlinx.serialization.json.JsonObject
