/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * how a series looks in one state (e.g. hovered).
 */
package com.anychart.core;

import com.anychart.JsObject;
import com.anychart.core.ui.MarkersFactory;

public class StateSettings extends JsObject {

    private final MarkersFactory markers = new MarkersFactory();

    public MarkersFactory markers() {
        return markers;
    }
}
