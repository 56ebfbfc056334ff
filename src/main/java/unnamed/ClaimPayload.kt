package unnamed

/** The payload a pairing claim is completed with: a JSON object. */
typealias ClaimPayload = kotlinx.serialization.json.JsonObject
