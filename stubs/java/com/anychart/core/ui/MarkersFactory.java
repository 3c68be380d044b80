/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the markers of a series.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;
import com.anychart.enums.MarkerType;

public class MarkersFactory extends JsObject {

    public MarkersFactory enabled(Boolean enabled) {
        return set("enabled", enabled);
    }

    public MarkersFactory type(MarkerType type) {
        return set("type", type);
    }

    public MarkersFactory size(Number size) {
        return set("size", size);
    }
}
