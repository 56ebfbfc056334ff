/*
 * Holds a tool's name, description and JSON-Schema parameters and renders it as a request entry in
 * two shapes. openAI() puts the schema in as stored, next to a fixed "type" of "function".
 * gemini() rewrites the schema through geminiSchema and leaves parameters out when the schema has
 * no properties. All three fields are final and feed equals, hashCode and toString, so two tools
 * with the same values compare equal.
 */
package com.bralafen.android.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.Alignment;
import unnamed.BoxLayout;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.EffectRunner;
import unnamed.ElementFactory;
import unnamed.FormatKt;
import unnamed.MapCapacity;
import unnamed.Objects2;

public final class CallTool {
    private final String name;
    private final String description;
    private final JsonObject parameters;

    public CallTool(String name, String description, JsonObject parameters) {
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    // Converts a JSON-Schema object to Gemini's function-declaration form: "type"
    // values are uppercased and every entry under "properties" is converted the
    // same way (entries that are not objects become empty objects).
    private static JsonObject geminiSchema(JsonObject json) {
        // A LinkedHashMap keeps the input key order, so the converted schema lists its keys as the
        // source did.
        Map<String, JsonElement> out = new LinkedHashMap<>(MapCapacity.capacityFor(json.size()));
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            // Only a primitive under "type" is uppercased, so "object" becomes "OBJECT".
            // Locale.ROOT keeps the result independent of the device locale, which matters for
            // letters such as i.
            if (Objects2.equal(key, "type") && value instanceof JsonPrimitive) {
                value = ElementFactory.ofString(((JsonPrimitive) value).getContent().toUpperCase(Locale.ROOT));
            } else if (Objects2.equal(key, "properties") && value instanceof JsonObject) {
                Map<String, JsonElement> props = new LinkedHashMap<>(MapCapacity.capacityFor(
                        ((Map<?, ?>) value).size()));
                // Recursion happens only through "properties". Any other key holding an object,
                // such as "items", is copied by the final put without conversion.
                for (Map.Entry<String, JsonElement> property : ((Map<String, JsonElement>) value).entrySet()) {
                    JsonElement prop = property.getValue();
                    JsonObject propSchema = prop instanceof JsonObject ? (JsonObject) prop : null;
                    props.put(property.getKey(),
                            propSchema != null ? geminiSchema(propSchema) : new JsonObject(Alignment.EMPTY));
                }
                value = new JsonObject(props);
            }
            out.put(key, value);
        }
        return new JsonObject(out);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CallTool) && name.equals(((CallTool) o).name)
                && description.equals(((CallTool) o).description)
                && parameters.equals(((CallTool) o).parameters);
    }

    public final JsonObject gemini() {
        LinkedHashMap<String, JsonElement> entries = new LinkedHashMap<>();
        JsonElement k = (JsonElement) BoxLayout.putEntry(name, entries, "name");
        JsonElement k1 = (JsonElement) BoxLayout.putEntry(description, entries, "description");
        JsonObject parameters = this.parameters;
        JsonElement v = (JsonElement) parameters.get("properties");
        // A schema whose "properties" is missing or empty produces no "parameters" key, so a tool
        // with no arguments is described without a schema.
        boolean hasProperties = v != null && !ElementFactory.toObject(v).isEmpty();
        if (hasProperties) {
            JsonElement k2 = (JsonElement) entries.put("parameters", geminiSchema(parameters));
        }
        return new JsonObject(entries);
    }

    @Override public final int hashCode() {
        // Combines the same three fields that equals compares, so equal tools hash alike.
        return parameters.hashCode()
                + (FormatKt.d(description, name.hashCode() * 31, 31));
    }

    public final JsonObject openAI() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        EffectRunner.putField(builder, "type", "function");
        EffectRunner.putField(builder, "name", name);
        EffectRunner.putField(builder, "description", description);
        // Unlike gemini(), the schema goes in as stored: "type" values keep their original case
        // and empty properties are not checked for.
        builder.put("parameters", parameters);
        return builder.build();
    }

    @Override public final String toString() {
        return BoxLayout.startString("CallTool(name=", name, ", description=", description, ", parameters=").append(parameters).append(")").toString();
    }
}
