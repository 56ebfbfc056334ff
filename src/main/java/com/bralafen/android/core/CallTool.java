package com.bralafen.android.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.Alignment;
import unnamed.BoxLayout;
import unnamed.ComputerHello;
import unnamed.ComputerHelloBuilder;
import unnamed.EffectRunner;
import unnamed.Element;
import unnamed.ElementFactory;
import unnamed.FormatKt;
import unnamed.MapCapacity;
import unnamed.Objects2;
import unnamed.StringValue;

/**
 * Tool definition: a name, a description and a JSON-Schema parameters object, rendered in Gemini
 * and OpenAI request shapes. equals compares all three fields.
 */
public final class CallTool {
    private final String name;
    private final String description;
    private final ComputerHello parameters;

    public CallTool(String name, String description, ComputerHello parameters) {
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    // Converts a JSON-Schema object to Gemini's function-declaration form: "type"
    // values are uppercased and every entry under "properties" is converted the
    // same way (entries that are not objects become empty objects).
    private static ComputerHello geminiSchema(ComputerHello json) {
        // The map is presized from the entry count. LinkedHashMap keeps the input key order in the
        // output.
        Map<String, Element> out = new LinkedHashMap<>(MapCapacity.capacityFor(json.entries.size()));
        for (Map.Entry<String, Element> entry : json.entries.entrySet()) {
            String key = entry.getKey();
            Element value = entry.getValue();
            // Only string "type" values change. Locale.ROOT gives "integer" → "INTEGER" on every
            // device locale, including Turkish, where default-locale uppercasing turns 'i' into a
            // dotted capital.
            if (Objects2.equal(key, "type") && value instanceof StringValue) {
                value = ElementFactory.ofString(((StringValue) value).value().toUpperCase(Locale.ROOT));
            } else if (Objects2.equal(key, "properties") && value instanceof ComputerHello) {
                Map<String, Element> props = new LinkedHashMap<>(MapCapacity.capacityFor(
                        ((Map<?, ?>) value).size()));
                // This unchecked cast treats the ComputerHello value as a Map of String to
                // Element.
                for (Map.Entry<String, Element> property : ((Map<String, Element>) value).entrySet()) {
                    Element prop = property.getValue();
                    ComputerHello propSchema = prop instanceof ComputerHello ? (ComputerHello) prop : null;
                    props.put(property.getKey(),
                            propSchema != null ? geminiSchema(propSchema) : new ComputerHello(Alignment.EMPTY));
                }
                value = new ComputerHello(props);
            }
            out.put(key, value);
        }
        return new ComputerHello(out);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CallTool) && name.equals(((CallTool) o).name)
                && description.equals(((CallTool) o).description)
                && parameters.equals(((CallTool) o).parameters);
    }

    public final ComputerHello gemini() {
        LinkedHashMap<String, Element> entries = new LinkedHashMap<>();
        Element k = (Element) BoxLayout.putEntry(name, entries, "name");
        Element k1 = (Element) BoxLayout.putEntry(description, entries, "description");
        ComputerHello parameters = this.parameters;
        // A missing or empty "properties" leaves "parameters" out completely, so a tool with no
        // arguments is declared without one.
        Element v = (Element) parameters.get("properties");
        boolean hasProperties = v != null && !ElementFactory.toObject(v).entries.isEmpty();
        if (hasProperties) {
            Element k2 = (Element) entries.put("parameters", geminiSchema(parameters));
        }
        return new ComputerHello(entries);
    }

    @Override public final int hashCode() {
        return parameters.entries.hashCode()
                + (FormatKt.d(description, name.hashCode() * 31, 31));
    }

    /**
     * Unlike gemini(), this always includes the parameters object untouched: no uppercasing, even
     * when it has no properties.
     */
    public final ComputerHello openAI() {
        ComputerHelloBuilder builder = new ComputerHelloBuilder();
        EffectRunner.putField(builder, "type", "function");
        EffectRunner.putField(builder, "name", name);
        EffectRunner.putField(builder, "description", description);
        builder.put(parameters, "parameters");
        return builder.build();
    }

    @Override public final String toString() {
        return BoxLayout.startString("CallTool(name=", name, ", description=", description, ", parameters=") + parameters + ")";
    }
}
