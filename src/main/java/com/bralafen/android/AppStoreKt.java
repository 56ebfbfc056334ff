package com.bralafen.android;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ComputerHello;
import unnamed.Element;
import unnamed.ElementFactory;
import unnamed.StringValue;

public abstract class AppStoreKt {

    // Builds a body object from key/value pairs, skipping pairs whose value is null.
    public static final ComputerHello body(AnnotatedValue... pairs) {
        Map map = new LinkedHashMap();
        // Keys and values must be Strings or the casts throw. A repeated key keeps its last
        // non-null value, in the position of its first insertion.
        for (AnnotatedValue pair : pairs) {
            String key = (String) pair.U;
            String value = (String) pair.V;
            if (value != null) {
                StringValue jsonPrimitive = ElementFactory.c(value);
                Element put = (Element) map.put(key, jsonPrimitive);
            }
        }
        return new ComputerHello(map);
    }
}
