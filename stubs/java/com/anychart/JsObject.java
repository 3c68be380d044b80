/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * what every chart part shares: it keeps the settings it is given, by name, and hands itself back
 * so calls chain.
 */
package com.anychart;

import java.util.HashMap;
import java.util.Map;

public class JsObject {

    private final Map<String, Object> settings = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected <T> T set(String name, Object value) {
        settings.put(name, value);
        return (T) this;
    }

    /** The last value given to the setting of that name, or null. */
    public Object get(String name) {
        return settings.get(name);
    }
}
