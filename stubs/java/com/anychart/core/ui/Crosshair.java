/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a crosshair.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;
import com.anychart.graphics.vector.Stroke;

public class Crosshair extends JsObject {

    public Crosshair enabled(Boolean enabled) {
        return set("enabled", enabled);
    }

    public Crosshair yLabel(Boolean enabled) {
        return set("yLabel", enabled);
    }

    public Crosshair yStroke(Stroke stroke, Number thickness, String dashpattern, String lineJoin, String lineCap) {
        return set("yStroke", stroke);
    }
}
